/*
 * Holds shared string keys and three fixed tables of data. Each table is an array of rows in the
 * form { id, name, description, parent id }, and each getter builds a new array on every call. A
 * row's parent id refers to a row id one level up. The shortcut list screen compares the fourth
 * column of getShortcutsList rows with the first column of getSoftwareAreasList rows, so the ids
 * in those columns must match as strings.
 */
package com.renmetia;

public class CommonLib {
	
	public static final boolean bAdView = true;
	public static final boolean bAppIsShortcuts = false;
	public static final boolean bShortcutsLevel2 = true;
	
	 /**
	  * These are the keys for Intent extras and row maps. The shortcut list screen reads
	  * TAG_SOFTWARES_ID and TAG_SOFTWAREAREA_ID from the Intent that launches it, so the sending
	  * screen must use these same strings.
	  */
	 public static final String TAG_SOFTWARES_NAME = "SOFTWARES_NAME";
     public static final String TAG_SOFTWARES_ID = "SOFTWARES_ID";
     public static final String TAG_SOFTWARES_IMG = "SOFTWARES_IMG";
     public static final String TAG_SOFTWARES_DESC = "SOFTWARES_DESC";
     
     public static final String TAG_APPS_NAME = "APPS_NAME";
     public static final String TAG_APPS_ID = "APPS_ID";
     public static final String TAG_APPS_IMG = "APPS_IMG";
     public static final String TAG_APPS_DESC = "APPS_DESC";
     public static final String TAG_APPS_URL = "APPS_DESC";
     
     public static final String TAG_SOFTWAREAREA_NAME = "SOFTWAREAREA_NAME";
     public static final String TAG_SOFTWAREAREA_ID = "SOFTWAREAREA_ID";
     public static final String TAG_SOFTWAREAREA_NO = "SOFTWAREAREA_NO";
     public static final String TAG_SOFTWAREAREA_IMG = "SOFTWAREAREA_IMG";
     public static final String TAG_SOFTWAREAREA_DESC = "SOFTWAREAREA_DESC";
	 
     public static final String TAG_SHORTCUTS_NAME = "SHORTCUTS_NAME";
     public static final String TAG_SHORTCUTS_ID = "SHORTCUTS_ID";
     public static final String TAG_SHORTCUTS_NO = "SHORTCUTS_NO";
     public static final String TAG_SHORTCUTS_IMG = "SHORTCUTS_IMG";
     public static final String TAG_SHORTCUTS_DESC = "SHORTCUTS_DESC";
	 
	// Static data for all softwares / software areas / shortcuts.
	// Each row: { id, name, description, parent id }


	public String[][] getSoftwareList(){
		String[][] arrParent;
		
		// Every row here has "0" as its parent id, which places all of them at the top level.
		arrParent = new String[][]{
									
                   {"1", "Vegas Pro Overview", "", "0"
                   },
                   {"2", "Beginning the Project and Acquiring Media", "", "0"
                   },
                   
                   {"4", "Essential Editing Tools", "", "0"
                   },
                   {"5", "Eye Catching Titles, Text, and Effects", "", "0"
                   },
                   {"9", "Soundtrack of our Lives", "", "0"
                   }
        		   
					 };
		
		return arrParent;
		
	}
	
	/**
	 * Rows are areas: the first column is the area id that shortcut rows point to, and the fourth
	 * is the id of the software row that owns the area.
	 */
	public String[][] getSoftwareAreasList(){
		String[][] arrChild;
		
		arrChild = new String[][]{
					{"2", "Introduction to Kingsoft Writer", "", "1" },
					{"51", "Header and Footer", "", "48" }
 		    		   
						 };
		
		return arrChild;
		
	}
	
	/**
	 * The third column holds the key combination, such as "Esc". When it is not empty, the
	 * shortcut screen shows the name followed by " -> " and the key, and it also stores the key as
	 * the description.
	 */
	public String[][] getShortcutsList(){
		String[][] arrChild;
		
		arrChild = new String[][]{
					{"2", "Cancel an operation or dialog box", "Esc", "1" },
					{"493", "Edit Script command", "Command+F10", "484" }
				};
		
		return arrChild;
		
	}

}
