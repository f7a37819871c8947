/*
 * Lists every software entry from CommonLib and opens TutorialActivity for the row the user taps.
 * onCreate creates the list, starts LoadSoftwares and attaches the click listener. The task turns
 * each CommonLib row into a JSON object and then into a map, and onPostExecute binds the maps to
 * list_item_softwares. A tapped row's id and name are read back from its own TextViews and passed
 * on as the SOFTWARES_ID and SOFTWARES_NAME extras. The StartAppAd instance receives this
 * activity's resume, pause and back-press events.
 */
package com.renmetia;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.renmetia.helper.AlertDialogManager;
import com.renmetia.helper.JSONParser;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import knk.music.SonyVegasPro.Tutorials.R;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoftwareListActivity extends ListActivity {
	private ProgressDialog pDialog;
	ArrayList<HashMap<String, String>> softwareList;
	
	AlertDialogManager alert = new AlertDialogManager();

	JSONParser jsonParser = new JSONParser();
	JSONArray software = null;
	/**
	 * Built with this activity as its context when the field is initialized, which happens before
	 * onCreate.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	public void onResume() {
	    super.onResume();
	    startAppAd.onResume();
	  }

	  @Override
	  public void onPause() {
	    super.onPause();
	    startAppAd.onPause();
	  }

	  @Override
	  public void onBackPressed() {
	    // The ad gets the back press before super.onBackPressed, which finishes the activity.
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	  }
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_softwares);
		setTitle(this.getResources().getText(R.string.app_name));
		softwareList = new ArrayList<HashMap<String, String>>();
		// The task fills softwareList and sets the adapter later. The listener below is attached
		// at once but can only fire after rows exist.
		new LoadSoftwares().execute();

		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
					long arg3) {
				Intent i = new Intent(getApplicationContext(),
						TutorialActivity.class);
				// The id and name come from the row's views, which the adapter filled from
				// SOFTWARES_ID and SOFTWARES_NAME. Renaming those view ids in the layout or the
				// adapter mapping breaks this lookup.
				String software_id = ((TextView) view
						.findViewById(R.id.software_id)).getText().toString();
				String software_name = ((TextView) view
						.findViewById(R.id.software_name)).getText().toString();

				i.putExtra("SOFTWARES_ID", software_id);
				i.putExtra("SOFTWARES_NAME", software_name);
				startActivity(i);
			}
		});
	}

	/**
	 * Shows the message in a dialog whose single OK button only closes it, and logs the message
	 * under the tag alertmessage.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d("alertmessage", "Showing alert dialog: " + message);
		bld.create().show();
	}

	class LoadSoftwares extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SoftwareListActivity.this);
			pDialog.setMessage("Listing Microsoft Softwares ...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so it stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			JSONArray jsonArr = new JSONArray();
			CommonLib  clsLib = new  CommonLib();
			String[][] arrParent =clsLib.getSoftwareList();
			try {
				// Each parent row uses column 0 as its id, column 1 as its name and column 3 as
				// its description. Every row gets the same drawable resource id as its image.
				for (int iParent = 0; iParent < arrParent.length; iParent++) {
					JSONObject objParent = new JSONObject();
					objParent.put("SOFTWARES_ID", arrParent[iParent][0]);
					objParent.put("SOFTWARES_IMG", R.drawable.appicon45);
					objParent.put("SOFTWARES_NAME", arrParent[iParent][1]);
					objParent.put("SOFTWARES_DESC", arrParent[iParent][3]);
					jsonArr.put(objParent);
				}
			} catch (JSONException ex) {
				ex.printStackTrace();
			}

			// The JSON array is read straight back into maps. getString turns the numeric drawable
			// id into its decimal text, and SimpleAdapter parses that text as a resource id for
			// the ImageView.
			try {
				software = jsonArr;
				if (software != null) {
					for (int i = 0; i < software.length(); i++) {
						JSONObject c = software.getJSONObject(i);
						String id = c.getString("SOFTWARES_ID");
						String name = c.getString("SOFTWARES_NAME");
						String desc = c.getString("SOFTWARES_DESC");
						String imagesource = c.getString("SOFTWARES_IMG");
						
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("SOFTWARES_ID", id);
						map.put("SOFTWARES_NAME", name);
						map.put("SOFTWARES_DESC", desc);
						map.put("SOFTWARES_IMG", imagesource);
						softwareList.add(map);
					}
				}
			} catch (JSONException e) {
				// A failure on one row ends the loop. Rows added before it stay in the list, and
				// the rows after it are not added.
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
			runOnUiThread(new Runnable() {
				public void run() {
					ListAdapter adapter = new SimpleAdapter(
							SoftwareListActivity.this, softwareList,
							R.layout.list_item_softwares, new String[] {
									"SOFTWARES_ID", "SOFTWARES_IMG",
									"SOFTWARES_NAME", "SOFTWARES_DESC" },
							new int[] { R.id.software_id, R.id.img,
									R.id.software_name, R.id.softwares_count });
					setListAdapter(adapter);
					
				}
			});
		}
	}
}
