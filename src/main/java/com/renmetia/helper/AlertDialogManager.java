package com.renmetia.helper;

/**
 * Held by the list and tutorial screens for showing alerts; they only construct it.
 */
public class AlertDialogManager {
}
