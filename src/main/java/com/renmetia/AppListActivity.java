/*
 * Shows a list of recommended apps built from a fixed in-memory table and opens the tapped app's
 * store page. onCreate creates softwareList, starts LoadApps and installs a click handler.
 * LoadApps turns each table row, plus the drawable at the same index in imgid, into a JSONObject,
 * then copies each object into a string HashMap in softwareList. onPostExecute binds that list
 * through a SimpleAdapter. The store URL travels under TAG_URL into the softwares_count view, and
 * the click handler reads it back from that view, so the adapter binding and the handler must
 * agree on that view id.
 */
package com.renmetia;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.renmetia.helper.AlertDialogManager;
import com.renmetia.helper.JSONParser;

import java.util.ArrayList;
import java.util.HashMap;

import knk.music.SonyVegasPro.Tutorials.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists recommended applications and opens their store pages.
 */
public class AppListActivity extends ListActivity {
	// alert dialog manager
		AlertDialogManager alert = new AlertDialogManager();

		// Progress Dialog
		private ProgressDialog pDialog;

		// Creating JSON Parser object
        JSONParser jsonParser = new JSONParser();

		// softwares JSONArray
		JSONArray software = null;
		
		/**
		 * Shared by the two halves of LoadApps: doInBackground appends one map per app, keyed by
		 * the TAG_ constants, and onPostExecute hands the same list to the adapter.
		 */
		ArrayList<HashMap<String, String>> softwareList;
		
        /**
         * One drawable per row of the app table in LoadApps, matched by index, so the order and
         * count (19) must track that table. A shorter array throws ArrayIndexOutOfBoundsException,
         * which the JSONException handler does not catch.
         */
        private Integer[] imgid = { R.drawable.r_kingoffice, R.drawable.r_kingofficemobile, R.drawable.r_kingofficewriter
        		, R.drawable.r_openoffice, R.drawable.r_openoffice_writer
        		, R.drawable.r_office2013, R.drawable.r_evernote, R.drawable.r_filemaker_shortcuts
        		, R.drawable.r_photoshop_shortcuts, R.drawable.r_coreldraw_shortcuts2
        		,R.drawable.r_ableton_shortcuts, R.drawable.r_ableton_tips, R.drawable.r_ableton_tutorials
        		, R.drawable.r_audacity_shortcuts,R.drawable.r_audacity_tutorials
        		,R.drawable.r_garageband_shortcuts2,R.drawable.r_garageband_turtorials
        		,R.drawable.r_sonyvegaspro_shortcuts, R.drawable.r_sonyvegaspro_tutorials};

	// JSON Node names
	private static final String TAG_ID = "id";
	/**
	 * These keys serve twice: as field names of the JSON objects built in doInBackground and as
	 * HashMap keys that the adapter's from-array maps to views.
	 */
	private static final String TAG_NAME = "name";
	/**
	 * Key under which each row's store URL is kept; the adapter binds it to the softwares_count
	 * view, which is where the click handler reads the URL back.
	 */
	private static final String TAG_URL = "software_count";
	/**
	 * Its value starts as the drawable's Integer id; getString later turns it into decimal text,
	 * and SimpleAdapter parses that text back into a resource id for the img view.
	 */
	private static final String TAG_IMAGE = "image";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_list);
		
		setTitle("Recommended Apps");

		// Created before the task starts because doInBackground adds to it on the worker thread; a
		// null list there would throw NullPointerException.
		softwareList = new ArrayList<HashMap<String, String>>();
		// Runs asynchronously, so the list has no rows, and no taps can land, until onPostExecute
		// sets the adapter.
		new LoadApps().execute();
		
		ListView lv = getListView();

		// on selecting a single app, open its store page
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// the store URL is held in the hidden softwares_count view
				String url = ((TextView) view.findViewById(R.id.softwares_count)).getText()
						.toString();
				// The URL is the string the adapter placed in the tapped row's softwares_count
				// view, so the row tapped and the page opened always match.
				Intent i = new Intent(Intent.ACTION_VIEW);
				// ACTION_VIEW with a full https address lets the device pick whichever installed
				// app handles that link.
				i.setData(Uri.parse(url));
				startActivity(i); 
				
			}
		});


	}

	/**
	 * Background Async Task to build the list of recommended apps
	 * */
	class LoadApps extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * 
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Kept in an activity field so onPostExecute can dismiss it; it is not cancelable, so
			// it stays up until the list is built.
			pDialog = new ProgressDialog(AppListActivity.this);
			pDialog.setMessage("Listing other similar applications ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * getting softwarelist JSON
		 * */
		protected String doInBackground(String... args) {
			String[][] arrParent;
						
			// Each row is { id, display name, empty unused field, store URL }. Row i is paired
			// with imgid[i], so a new row needs a drawable at the same index.
			arrParent = new String[][]{
										
                       {"101", "Kingsoft Office Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.music.KingSoftOfficer.shortcuts"
                       },
                       {"102", "Kingsoft Office Mobile Tutorials", "", "https://play.google.com/store/apps/details?id=knk.office.KingSoftOfficeMobile.shortcuts"
                       },
                       {"102", "Kingsoft Office Writer Tutorials", "", "https://play.google.com/store/apps/details?id=knk.KingSoftOfficeWriter.Tutorials"
                       },
                       {"104", "OpenOffice Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.music.OpenOffice.shortcuts"
                       },
                       {"104", "OpenOffice Writer Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.OpenOfficeWriter.Tutorials"
                       },
                       {"103", "MS Office 2013 Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.MS.Office2013.shortcuts"
                       },
                       {"401", "Evernote Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.music.Evernote.shortcuts"
                       },
                       {"401", "FileMaker Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.music.FileMaker.shortcuts"
                       },
                       {"301", "Photoshop CS6 Shortcuts", "", "https://play.google.com/store/apps/details?id=pnd.photoshop.cs6.shortcuts"
                       },
                       {"302", "CorelDraw Shortcuts", "", "https://play.google.com/store/apps/details?id=happypt.knk.coreldrawlite.shortcuts"
                       },
                       {"201", "Ableton Live Shortcuts", "", "https://play.google.com/store/apps/details?id=abletonlite.knk.shortcuts.lite"
                       },
                       {"202", "Ableton Live Tips", "", "https://play.google.com/store/apps/details?id=happypt.knk.abletonlite.tips"
                       },
                       {"203", "Ableton Live Tutorials", "", "https://play.google.com/store/apps/details?id=knk.music.AbletonLive.tutorials"
                       },
                       {"204", "Audacity Shortcuts", "", "https://play.google.com/store/apps/details?id=happypt.knk.AudacityLite.shortcuts"
                       },
                       {"205", "Audacity Tutorials", "", "https://play.google.com/store/apps/details?id=knk.music.Audacity.Tutorials"
                       },
                       
                       {"206", "GarageBand Shortcuts", "", "https://play.google.com/store/apps/details?id=happypt.knk.garagebandlite.shortcuts"
                       },
                       {"207", "GarageBand Tutorials", "", "https://play.google.com/store/apps/details?id=knk.music.GarageBand.tutorials"
                       },
                       {"208", "Sony Vegas Pro Shortcuts", "", "https://play.google.com/store/apps/details?id=knk.music.SonyVegasPror.shortcuts"
                       },
                       {"209", "Sony Vegas ProTutorials", "", "https://play.google.com/store/apps/details?id=knk.music.SonyVegasPro.Tutorials"
                       }
            		   
						 };
			
			
			// An intermediate JSON form of the table; rows are appended in table order, so index i
			// here still matches table row i and imgid[i].
			JSONArray jsonArr = new JSONArray();
	        
		       // looping through all apps
		       try {
		       // If a JSONException is thrown, the loop stops and jsonArr keeps only the rows put
		       // so far; the second pass below still runs over those rows.
		       for(int i = 0; i < arrParent.length; i++){
		     	   		        	
		           JSONObject objParent = new JSONObject();			          
		            		
							objParent.put(TAG_ID, arrParent[i][0]);							
							// Stored as a number, not text; the second pass relies on getString
							// converting it.
							objParent.put(TAG_IMAGE, imgid[i]);
							objParent.put(TAG_NAME, arrParent[i][1]);
							objParent.put(TAG_URL, arrParent[i][3]);
		            						
		            	jsonArr.put(objParent);
		        
				    }
		       } catch (JSONException e) {
		    	   e.printStackTrace();
		       }
		        
			// The second pass flattens each JSONObject into a String-only map, because
			// SimpleAdapter binds string values to the row views.
			try {
				// Getting Array of softwares
				software = jsonArr;

				// looping through All softwares
				if (software != null) {
					for (int i = 0; i < software.length(); i++) {
						JSONObject c = software.getJSONObject(i);

						// Storing each json item in variable
						String id = c.getString(TAG_ID);
						String name = c.getString(TAG_NAME);
						String url=c.getString(TAG_URL);
						// getString converts the numeric image id to decimal text, for example an
						// Integer 7 becomes "7".
						String imagesource=c.getString(TAG_IMAGE);

						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();

						// adding each child node to HashMap key => value
						map.put(TAG_ID, id);
						map.put(TAG_NAME, name);
						map.put(TAG_URL, url);
						map.put(TAG_IMAGE, imagesource);

						// adding HashList to ArrayList
						softwareList.add(map);
					}					
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The result is ignored; onPostExecute does not use its argument.
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after getting all softwares
			pDialog.dismiss();
			// updating UI
			runOnUiThread(new Runnable() {
				// The from-keys and to-ids below pair by position: TAG_ID to software_id,
				// TAG_IMAGE to img, TAG_NAME to software_name and TAG_URL to softwares_count.
				// Reordering one array without the other swaps bindings and breaks the click
				// handler's URL lookup. Because onPostExecute already runs on the UI thread,
				// runOnUiThread executes this immediately.
				public void run() {
					/**
					 * Updating parsed JSON data into ListView
					 * */
					ListAdapter adapter = new SimpleAdapter(
							AppListActivity.this, softwareList,
							R.layout.list_item_apps,
                           new String[] { TAG_ID, TAG_IMAGE,TAG_NAME , TAG_URL, },
                           new int[] { R.id.software_id, R.id.img, R.id.software_name,
                           R.id.softwares_count, });


					// updating listview
					setListAdapter(adapter);
				}
			});

        }

	}
}
