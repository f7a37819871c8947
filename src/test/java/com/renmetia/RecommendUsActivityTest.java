/*
 * Checks the recommend screen. Its two text views hold the expected Vegas Pro wording, and its
 * options menu holds a Settings item that onOptionsItemSelected reports as handled.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.TextView;

import knk.music.SonyVegasPro.Tutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class RecommendUsActivityTest {
	@Test
	public void showsTheTextsAndConsumesTheSettingsItem() {
		RecommendUsActivity activity = Screens.start(RecommendUsActivity.class,
				Screens.intent(RecommendUsActivity.class));

		String txt2 = ((TextView) activity.findViewById(R.id.txt2)).getText().toString();
		assertTrue(txt2.startsWith("Welcome to Tutorials for training"));
		assertTrue(txt2.endsWith("efficiently with Vegas Pro."));
		assertTrue(((TextView) activity.findViewById(R.id.txt3)).getText().toString()
				.contains("when using Vegas Pro and"));
		// RoboMenu is a working Menu built for the test, so the activity's menu inflation can be
		// inspected without an action bar.
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertEquals("Settings", settings.getTitle());
		assertTrue(activity.onOptionsItemSelected(settings));
	}
}
