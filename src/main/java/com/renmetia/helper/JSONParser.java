package com.renmetia.helper;

/**
 * Held by the list and tutorial screens for reading JSON; they only construct it, as their rows
 * come from the CommonLib tables.
 */
public class JSONParser {
}
