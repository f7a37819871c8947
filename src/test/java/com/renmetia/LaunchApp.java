/*
 * Drives the launcher screen through Screens.start, so its background load has finished before
 * rows are read. It then walks each row's view tree to flatten the visible text into one printed
 * line per row.
 */
package com.renmetia;

import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: finds the launcher activity in the manifest, starts it as Android does and prints
 * its title and rows. Run with mvn -B test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match; if the manifest declares no launcher activity, this throws
		// IndexOutOfBoundsException.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0).activityInfo;
		main.setComponent(new ComponentName(info.packageName, info.name));
		// asSubclass throws ClassCastException if the launcher is not a ListActivity, because rows
		// are read through its list adapter.
		ListActivity activity = Screens.start(
				Class.forName(info.name).asSubclass(ListActivity.class), main);
		System.out.println("Screen: " + info.name + ", title: " + activity.getTitle());
		for (View row : Screens.rows(activity))
			System.out.println("  " + rowText(row));
	}

	private static String rowText(View row) {
		// Hidden text gives an empty string. Groups join their children's text with spaces and
		// trim only the ends, so a hidden child can leave a double space inside the line.
		if (row instanceof TextView)
			return row.getVisibility() == View.VISIBLE ? ((TextView) row).getText().toString() : "";
		StringBuilder text = new StringBuilder();
		if (row instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++)
				text.append(rowText(((ViewGroup) row).getChildAt(i))).append(' ');
		return text.toString().trim();
	}
}
