/*
 * Checks the app list screen. It shows 19 rows, each with a non-empty name and its own drawable
 * resource, and tapping the first row fires an ACTION_VIEW intent at that app's Play Store page.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import knk.music.SonyVegasPro.Tutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
	@Test
	public void listsTheAppsWithTheirImagesAndOpensTheStorePage() {
		AppListActivity activity = Screens.start(AppListActivity.class,
				Screens.intent(AppListActivity.class));

		List<View> rows = Screens.rows(activity);
		assertEquals(19, rows.size());
		// Collects the resource id each image was created from; ending with a set of 19 proves
		// that no two rows share an image.
		Set<Integer> images = new HashSet<Integer>();
		for (View row : rows) {
			assertFalse(Screens.text(row, R.id.software_name).isEmpty());
			ImageView img = (ImageView) row.findViewById(R.id.img);
			images.add(shadowOf(img.getDrawable()).getCreatedFromResId());
		}
		assertEquals(19, images.size());
		assertEquals("Kingsoft Office Shortcuts", Screens.text(rows.get(0), R.id.software_name));

		// performItemClick goes through the list's click listener; the shadow records the
		// resulting intent instead of launching it.
		activity.getListView().performItemClick(rows.get(0), 0, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=knk.music.KingSoftOfficer.shortcuts",
				started.getDataString());
	}
}
