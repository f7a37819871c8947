/*
 * Shows the sub-areas of the one software entry picked by the SOFTWARES_ID intent extra. onCreate
 * reads the id, creates the backing list and starts LoadSoftwareAreas. That task shows a progress
 * dialog the user cannot dismiss. On a background thread it builds a JSON tree of every CommonLib
 * parent row with its matching child rows, picks the parent whose id equals the extra, and
 * flattens that parent's children into maps. onPostExecute then binds the maps to the list through
 * a SimpleAdapter and shows the parent's name as the title.
 */
package com.renmetia;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListAdapter;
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

public class SoftwareAreasListActivity extends ListActivity {
	private ProgressDialog pDialog;
	/**
	 * Rows for the adapter, each a map with the four keys that onPostExecute binds to views; only
	 * doInBackground adds to it.
	 */
	ArrayList<HashMap<String, String>> softwareAreasList;
	String parentID;
	/**
	 * Set by doInBackground from the chosen parent's SOFTWARES_NAME and read in onPostExecute for
	 * the title.
	 */
	String parentName;
	AlertDialogManager alert = new AlertDialogManager();
	JSONParser jsonParser = new JSONParser();
	JSONArray softwareareas = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_softwareareas);

		Intent i = getIntent();
		parentID = i.getStringExtra("SOFTWARES_ID");
		// The list must exist before LoadSoftwareAreas runs, because doInBackground appends to it.
		softwareAreasList = new ArrayList<HashMap<String, String>>();
		new LoadSoftwareAreas().execute();
	}

	/**
	 * doInBackground runs off the main thread, while onPreExecute and onPostExecute run on the UI
	 * thread, so the dialog opened in the first is closed in the last.
	 */
	class LoadSoftwareAreas extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SoftwareAreasListActivity.this);
			pDialog.setMessage("Loading...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected String doInBackground(String... args) {

			CommonLib  clsLib = new  CommonLib();
			String[][] arrParent =clsLib.getSoftwareList();
			String[][] arrChild =clsLib.getSoftwareAreasList();

			String tmpID = "";
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("SOFTWARES_ID", parentID));

			JSONArray jsonArrAll = new JSONArray();
			JSONObject jsonObj = new JSONObject();
			try {
				// Builds one object per parent row, using column 0 as its id and column 1 as its
				// name. objChild collects the child rows whose column 3 equals that id, so a child
				// whose column 3 is "2" goes under the parent whose id is "2".
				for (int iParent = 0; iParent < arrParent.length; iParent++) {
					JSONArray objChildArr = new JSONArray();
					
					for (int iChild = 0; iChild < arrChild.length; iChild++) {
						if (arrChild[iChild][3].toString().equals(arrParent[iParent][0]))
						{
							JSONObject objChild = new JSONObject();
							objChild.put("SOFTWAREAREA_ID", arrChild[iChild][0]);
							// The display name is column 1 alone when column 2 is blank or only
							// whitespace. Otherwise it is column 1, an arrow, then column 2, so a
							// name of "Cut" with "Trim" shows as "Cut -> Trim". Column 2 is stored
							// as the description in both cases.
							if (arrChild[iChild][2].trim().isEmpty())
								objChild.put("SOFTWAREAREA_NAME", arrChild[iChild][1]);
							else
								objChild.put("SOFTWAREAREA_NAME", arrChild[iChild][1] + " -> " + arrChild[iChild][2]);
							objChild.put("SOFTWAREAREA_DESC", arrChild[iChild][2]);
							objChildArr.put(objChild);
						}
					}
					JSONObject objParent = new JSONObject();
					objParent.put("SOFTWARES_ID", arrParent[iParent][0]);
					objParent.put("SOFTWARES_NAME", arrParent[iParent][1]);
					objParent.put("objChild", objChildArr);
					jsonArrAll.put(objParent);
				}
				// The first parent whose id equals parentID wins. parentID must be non-null
				// because equals is called on it. If nothing matches, jsonObj stays empty,
				// getString below throws, and the list stays empty.
				for (int i = 0; i < jsonArrAll.length(); i++) {
					JSONObject c = jsonArrAll.getJSONObject(i);
						tmpID = c.getString("SOFTWARES_ID");
						if (parentID.equals(tmpID))
						{
							jsonObj = jsonArrAll.getJSONObject(i);
							break;
						}
				}
			} catch (JSONException ex) {
				ex.printStackTrace();
			}

			if (jsonObj != null) {
				try {
					String software_id = jsonObj.getString("SOFTWARES_ID");
					parentName = jsonObj.getString("SOFTWARES_NAME");
					softwareareas = jsonObj.getJSONArray("objChild");
					
					if (softwareareas != null) {
						
						for (int i = 0; i < softwareareas.length(); i++) {						
							
							JSONObject c = softwareareas.getJSONObject(i);
							String softwarearea_id = c.getString("SOFTWAREAREA_ID");
							// Numbering is 1-based in list order, so the third child gets "3." in
							// SOFTWAREAREA_NO.
							String track_no = String.valueOf(i + 1);
							String name = c.getString("SOFTWAREAREA_NAME");

							HashMap<String, String> map = new HashMap<String, String>();
							map.put("SOFTWARES_ID", software_id);
							map.put("SOFTWAREAREA_ID", softwarearea_id);
							map.put("SOFTWAREAREA_NO", track_no + ".");
							map.put("SOFTWAREAREA_NAME", name);
							softwareAreasList.add(map);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			return null;
		}

		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
			// onPostExecute already runs on the UI thread, so runOnUiThread runs this Runnable at
			// once, not later.
			runOnUiThread(new Runnable() {
				public void run() {
					// Keys and view ids pair by position: SOFTWARES_ID goes to album_id,
					// SOFTWAREAREA_ID to song_id, SOFTWAREAREA_NO to track_no and
					// SOFTWAREAREA_NAME to album_name.
					ListAdapter adapter = new SimpleAdapter(
							SoftwareAreasListActivity.this, softwareAreasList,
							R.layout.list_item_softwareareas, new String[] {
									"SOFTWARES_ID", "SOFTWAREAREA_ID",
									"SOFTWAREAREA_NO", "SOFTWAREAREA_NAME" },
							new int[] { R.id.album_id, R.id.song_id,
									R.id.track_no, R.id.album_name });
					setListAdapter(adapter);
					// parentName is still null here when no parent matched.
					setTitle(parentName);
				}
			});
		}
	}
}
