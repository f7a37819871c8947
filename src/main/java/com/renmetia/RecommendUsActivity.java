/*
 * Fills the About screen. It writes two welcome paragraphs using the app and software names from
 * string resources. It also builds the app's own store URL from the running package name. onCreate
 * looks up the +1 button and sets APPURL; onResume, which the activity lifecycle always calls
 * after onCreate, then initializes the button with that URL every time the screen returns to the
 * foreground.
 */
package com.renmetia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;

import knk.music.SonyVegasPro.Tutorials.R;

public class RecommendUsActivity extends Activity {
    
	private static final int REQUEST_CODE = 0;
	/**
	 * Replaced in onCreate before onResume reads it, so the button always gets the running
	 * package's URL.
	 */
	private String APPURL = "https://play.google.com/store/apps/details?id=YOUR_APPLICATION_PACKAGE_NAME";
	PlusOneButton mPbutton_standard;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_us);
		
		String app_name = getString(R.string.app_name);
		String soft_name = getString(R.string.soft_name);
		
		// The id query parameter equals getPackageName(), so the link follows whatever package id
		// the app is built with.
		APPURL="https://play.google.com/store/apps/details?id=" + getPackageName();
		
		// Find the +1 button
		mPbutton_standard = findViewById(R.id.plus_one_button);
		
		TextView  txt2 = findViewById(R.id.txt2);
		txt2.setText("Welcome to " + app_name + " for training and learning. This application is free-ware and support you how to work smart and more efficiently with " + soft_name + ".");
		
		TextView  txt3 = findViewById(R.id.txt3);
		txt3.setText("We designed this product to save you a lot of time and effort when using " + soft_name + " and hopefully you think it’s awesome. If so, we would really appreciate it if you could help us out by spreading the world via +1 button below:");
		
		setTitle("About Us");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// refresh the state of the +1 button each time the activity receives focus.
		mPbutton_standard.initialize(APPURL, REQUEST_CODE);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.recommend_us, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed without any action; returning true stops the framework
		// from handling it further.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
