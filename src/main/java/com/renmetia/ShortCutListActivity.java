package com.renmetia;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ShareActionProvider;
import android.widget.SimpleAdapter;

import com.renmetia.helper.AlertDialogManager;
import com.renmetia.helper.JSONParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import knk.music.SonyVegasPro.Tutorials.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the shortcuts of one software area, filtered by the search text.
 */
public class ShortCutListActivity extends ListActivity {
	// alert dialog manager
	AlertDialogManager alert = new AlertDialogManager();
	
		private ShareActionProvider mShareActionProvider;

		// Creating JSON Parser object
        JSONParser jsonParser = new JSONParser();

		// shortcuts JSONArray
		JSONArray shortcuts = null;
		
		/**
		 * Cleared and refilled on every change of the search text.
		 */
		ArrayList<HashMap<String, String>> shortcutsList;
		
        String software_id;
        String software_area_id;
        String area_name;
		
	private static final String URL_ALBUMS = "http://api.androidhive.info/songs/album_tracks.php";

	/**
	 * Starts empty, so the first load lists every shortcut of the area.
	 */
	String strSearch = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_cut_list);

		Intent i = getIntent();
		// getting software and software area ids from the previous screen
		software_id = i.getStringExtra(CommonLib.TAG_SOFTWARES_ID);
		// Must be supplied: the lookup in LoadShortcuts calls equals on it, and a null would throw
		// outside the caught JSONException.
		software_area_id = i.getStringExtra(CommonLib.TAG_SOFTWAREAREA_ID);
		
		shortcutsList = new ArrayList<HashMap<String, String>>();
		new LoadShortcuts().execute();
		
		EditText inputSearch = findViewById(R.id.search);
		inputSearch.addTextChangedListener(new TextWatcher() {
			 
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
            	strSearch = cs.toString();
            	// Each text change rebuilds the list from scratch with the new filter.
            	shortcutsList.clear();
    			new LoadShortcuts().execute();
            }
 
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }
 
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

	}

	/**
	 * Background Async Task to build the shortcut list from static data
	 * */
	class LoadShortcuts extends AsyncTask<String, String, String> {
		// Progress Dialog, one for each load, so each load dismisses its own
		private ProgressDialog pDialog;

		/**
		 * Before starting background thread Show Progress Dialog
		 * 
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ShortCutListActivity.this);
			pDialog.setMessage("Loading...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * getting shortcuts JSON
		 * */
		protected String doInBackground(String... args) {
			// A queued load may follow another before its list is shown, so each starts empty.
			shortcutsList.clear();
			// Building Parameters
			CommonLib clsLib = new CommonLib();
			
			String[][] arrParent;
			String[][] arrChild;
								
			arrParent = clsLib.getSoftwareAreasList();
			
			arrChild = clsLib.getShortcutsList();
			
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("SOFTWARES_ID", software_id));
			
			JSONArray jsonArrAll = new JSONArray();
			JSONObject jsonObj = new JSONObject();
  			
			try {
				// looping through all software areas
    		    for(int i = 0; i < arrParent.length; i++){
    		    		    			    			    		    	   			     	    		
            	String parent_id = arrParent[i][0];    
            	
            	JSONArray objChildArr = new JSONArray();
            	
            	for (int k = 0; k < arrChild.length; k++){
                	
                	if (arrChild[k][3].toString()==parent_id){
                		
                		JSONObject objChild = new JSONObject();
                		objChild.put(CommonLib.TAG_SHORTCUTS_ID, arrChild[k][0]);
                		
	                		if (arrChild[k][2].toString() != "") {
	                			// Appends the key so search also matches it, e.g. "Cancel an
	                			// operation or dialog box -> Esc".
	                			objChild.put(CommonLib.TAG_SHORTCUTS_NAME, arrChild[k][1].toString() + " -> " + arrChild[k][2].toString());
	                		} else {
	                			objChild.put(CommonLib.TAG_SHORTCUTS_NAME, arrChild[k][1].toString());
	                		}
						
	                		objChild.put(CommonLib.TAG_SHORTCUTS_DESC, arrChild[k][2].toString() );
	                		
	                		objChildArr.put(objChild); 
                		                		
                	}	            		            		
                	
            	}
            	
            	JSONObject objParent = new JSONObject();
	            objParent.put(CommonLib.TAG_SOFTWAREAREA_ID, parent_id);
								
				objParent.put(CommonLib.TAG_SOFTWAREAREA_NAME, arrParent[i][1]);
				// The matching shortcuts of this area, read back under the same key below.
				objParent.put("objChild", objChildArr);
	            						            						
	            jsonArrAll.put(objParent);	            							      
		            								        
			 }
					
			 // First area whose id matches wins. With no match, jsonObj stays an empty object
			 // rather than null, so the getString below throws a caught JSONException and the list
			 // stays empty.
			 for (int i = 0; i < jsonArrAll.length(); i++) {
					
				 JSONObject c = jsonArrAll.getJSONObject(i);
					
				 // Storing each json item in variable
					
				 String area_id_json = c.getString(CommonLib.TAG_SOFTWAREAREA_ID);
					
				 if (software_area_id.equals(area_id_json)) {
					 
					 // software area found
						jsonObj = jsonArrAll.getJSONObject(i);
						break;
					}
				}
			

				} catch (JSONException e) {
					e.printStackTrace();
				}
		if (jsonObj != null) {
				
			try {
					String area_id = jsonObj.getString(CommonLib.TAG_SOFTWAREAREA_ID);
					
					// Getting Array of shortcuts
                    shortcuts = jsonObj.getJSONArray("objChild");
					
					area_name = jsonObj.getString(CommonLib.TAG_SOFTWAREAREA_NAME);
					
					if (shortcuts != null) {
						// looping through all shortcuts
						for (int i = 0; i < shortcuts.length(); i++) {
							JSONObject c = shortcuts.getJSONObject(i);
	
							// Storing each json item in variable
							String shortcut_id = c.getString(CommonLib.TAG_SHORTCUTS_ID);
							// Numbered by position in the area before filtering, so a shortcut
							// keeps its number, e.g. "3.", while search hides others.
							String track_no = String.valueOf(i+1);
							String name = c.getString(CommonLib.TAG_SHORTCUTS_NAME);
							String shortcut_key = c
									.getString(CommonLib.TAG_SHORTCUTS_DESC);
	
							// Case-insensitive substring match on the combined name and key text.
							if (name.toLowerCase().contains(strSearch.toLowerCase())){
								// creating new HashMap
								HashMap<String, String> map = new HashMap<String, String>();
		
								// adding each child node to HashMap key => value
								map.put(CommonLib.TAG_SOFTWAREAREA_ID, area_id);
								map.put(CommonLib.TAG_SHORTCUTS_ID, shortcut_id);
								map.put(CommonLib.TAG_SHORTCUTS_NO, track_no + ".") ;
								map.put(CommonLib.TAG_SHORTCUTS_NAME, name);
								map.put(CommonLib.TAG_SHORTCUTS_DESC, shortcut_key);
		
								// adding HashList to ArrayList
								shortcutsList.add(map);
							}
						}					
					}
	
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog and show
		 * the data in UI
		 * **/
		protected void onPostExecute(String file_url) {
			// dismissing progress dialog
			pDialog.dismiss();
			// updating UI
			runOnUiThread(new Runnable() {
				public void run() {
					/**
					 * Updating parsed JSON data into ListView
					 * */
					ListAdapter adapter = new SimpleAdapter(
							ShortCutListActivity.this, shortcutsList,
							R.layout.list_item_shortcuts,
							new String[] { CommonLib.TAG_SOFTWAREAREA_ID, CommonLib.TAG_SHORTCUTS_ID, CommonLib.TAG_SHORTCUTS_NO, CommonLib.TAG_SHORTCUTS_NAME, CommonLib.TAG_SHORTCUTS_DESC },
							new int[] { R.id.album_id, R.id.song_id, R.id.track_no, R.id.album_name,
									R.id.shortcut_key });

					setListAdapter(adapter);
				// area_name is written in doInBackground and is set by the time onPostExecute
				// runs.
				setTitle(area_name);

				}
			});

		}

	}
}
