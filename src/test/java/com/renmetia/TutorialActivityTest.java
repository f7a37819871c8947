/*
 * Checks the tutorial screen. An id selects a bundled HTML asset that is loaded into a WebView
 * with built-in zoom, and an unmapped id loads nothing. Every opening counts toward an
 * interstitial tracked on the Global application object. The open helper always passes the same
 * name extra, which becomes the title.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import knk.music.SonyVegasPro.Tutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
	private static TutorialActivity open(String id) {
		return Screens.start(TutorialActivity.class, Screens.intent(TutorialActivity.class,
				"SOFTWARES_ID", id, "SOFTWARES_NAME", "Vegas Pro Overview"));
	}

	@Test
	public void loadsTheBundledPageOfTheTopic() throws Exception {
		TutorialActivity activity = open("1");

		assertEquals("Vegas Pro Overview", activity.getTitle().toString());
		WebView webView = (WebView) activity.findViewById(R.id.WebView);
		assertEquals("file:///android_asset/Getting to know the windows.htm",
				shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		// Reading the asset itself proves that the URL names a packaged file, not just a string
		// the screen built.
		try (InputStream page = activity.getAssets().open("Getting to know the windows.htm")) {
			assertTrue(new Scanner(page).useDelimiter("\\A").next()
					.contains("<h1>Getting to know the windows</h1>"));
		}

		// The tenth topic has a page of its own.
		assertEquals("file:///android_asset/10.htm",
				shadowOf((WebView) open("10").findViewById(R.id.WebView)).getLastLoadedUrl());
		// open throws an IOException if 10.htm is not packaged, which fails the test.
		activity.getAssets().open("10.htm").close();
	}

	@Test
	public void anIdWithNoPageLoadsNothing() {
		WebView webView = (WebView) open("11").findViewById(R.id.WebView);

		// For id 11 the shadow records no URL at all, not even a blank one.
		assertNull(shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void everyOpeningPacesTheInterstitial() {
		Global global = null;
		// All three screens share one application object, so the counter reaches 3.
		for (int i = 0; i < 3; i++)
			global = (Global) open("2").getApplicationContext();
		assertEquals(3, global.get_EndClickedCount());
		// An empty InterstitialAd log means show() was not called while the home flag was off.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		// With the home flag set, the next opening logs one interstitial show through the stub and
		// resets both the flag and the count to 0.
		global.set_isHomeClicked(true);
		open("2");

		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertFalse(global.get_IsHomeClicked());
		assertEquals(0, global.get_EndClickedCount());
	}
}
