/*
 * Shows one tutorial page from the app's assets in a WebView and may show an interstitial ad.
 * onCreate takes the id and name from the intent extras, uses the name as the title and loads the
 * page for that id. It then runs the ad logic, which keeps a counter and a home flag on the Global
 * application object, so both carry over between openings of this screen.
 */
package com.renmetia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.renmetia.helper.AlertDialogManager;
import com.renmetia.helper.JSONParser;

import java.util.ArrayList;
import java.util.HashMap;

import knk.music.SonyVegasPro.Tutorials.R;

import org.json.JSONArray;

public class TutorialActivity extends Activity{
	private static final String URL_ALBUMS = "http://api.androidhive.info/songs/album_tracks.php";
	private ProgressDialog pDialog;
	ArrayList<HashMap<String, String>> tracksList;
	String software_id, software_name;

	AlertDialogManager alert = new AlertDialogManager();
	JSONParser jsonParser = new JSONParser();
	JSONArray albums = null;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		
		Intent i = getIntent();
		software_id = i.getStringExtra("SOFTWARES_ID");
		software_name = i.getStringExtra("SOFTWARES_NAME");
		setTitle(software_name);
		ShowTutorials(software_id);
		ShowAdInter(1);
	}
	
	/**
	 * Each opening either counts up or requests an ad. With no home flag, counts 0, 1 and 2 just
	 * become 1, 2 and 3, and at 3 an ad is requested without incrementing. A shown ad resets the
	 * count to 0 only if the home flag was set or the count read was above 4. So at 3 or 4 the
	 * count stays put, and every later opening requests another ad.
	 */
	private void ShowAdInter(int iType)
	{
		final Global gClass = ((Global) getApplicationContext());
	    final int iCount = gClass.get_EndClickedCount();
	    final boolean isHome = gClass.get_IsHomeClicked();
	    if (isHome || iCount > 2)
	    {
		    interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.adinterstitial));
			AdRequest adRequestInterstitial = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequestInterstitial);
			// Show happens only from onAdLoaded. A failed load therefore leaves the flag and the
			// counter as they were.
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						if (isHome)
						{
						  gClass.set_isHomeClicked(false);
						  gClass.set_EndClickedCount(0);
						}
						// iCount is the value read before the request, captured as a final local;
						// changes made since then are not seen here.
						if (iCount > 4)
						  gClass.set_EndClickedCount(0);
					}
				}
				public void onAdOpened() {}
				public void onAdFailedToLoad(int errorCode) {}
			});	
	    }
	    else
	    	gClass.set_EndClickedCount(iCount + 1);
	}
	
	/**
	 * Ids "1" to "10" each map to one asset page, and any other id loads no page. software_id must
	 * be non-null, because equals is called on it.
	 */
	void ShowTutorials(String software_id)
	{
		WebView webView = findViewById(R.id.WebView);  // get the reference of WebView
		  webView.setHorizontalScrollBarEnabled(false); 
		if (software_id.equals("1")) //Getting to know the windows
		{
			webView.loadUrl("file:///android_asset/Getting to know the windows.htm");
		}		
		else if (software_id.equals("2")) //Beginning a project and Acquiring Media 
		{
			webView.loadUrl("file:///android_asset/Beginning the Project and Acquiring Media.htm");
		}
		else if (software_id.equals("3"))
		{
			webView.loadUrl("file:///android_asset/3.htm");
		}
		else if (software_id.equals("4")) //Essentials Editing Tools
		{
			webView.loadUrl("file:///android_asset/Essential Editing Tools.htm");
		}
		else if (software_id.equals("5")) //Eye Catching Titles
		{
			webView.loadUrl("file:///android_asset/Eye Catching Titles.htm");
		}
		else if (software_id.equals("6"))
		{
			webView.loadUrl("file:///android_asset/6.htm");
		}
		else if (software_id.equals("7"))
		{
			webView.loadUrl("file:///android_asset/7.htm");
		}
		else if (software_id.equals("8"))
		{
			webView.loadUrl("file:///android_asset/8.htm");
		}
		else if (software_id.equals("9")) //Soundtrack of our Lives
		{
			webView.loadUrl("file:///android_asset/Soundtrack of our Lives.htm");
		}
		else if (software_id.equals("10"))
		{
			webView.loadUrl("file:///android_asset/10.htm");
		}
			// Zoom settings are applied after loadUrl and for every id, matched or not.
			webView.getSettings().setBuiltInZoomControls(true);
			  webView.getSettings().setSupportZoom(true);

	}
}
