/*
 * Checks the topic list. Titled Tutorials, it shows five topics in a fixed order, and tapping one
 * starts TutorialActivity with that topic's id and name as string extras.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import knk.music.SonyVegasPro.Tutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftwareListActivityTest {
	@Test
	public void listsTheTopicsAndOpensTheTappedOne() {
		SoftwareListActivity activity = Screens.start(SoftwareListActivity.class,
				Screens.intent(SoftwareListActivity.class));

		assertEquals("Tutorials", activity.getTitle().toString());
		List<View> rows = Screens.rows(activity);
		List<String> names = new ArrayList<String>();
		for (View row : rows)
			names.add(Screens.text(row, R.id.software_name));
		assertEquals(Arrays.asList("Vegas Pro Overview", "Beginning the Project and Acquiring Media",
				"Essential Editing Tools", "Eye Catching Titles, Text, and Effects",
				"Soundtrack of our Lives"), names);

		// The third row (position 2) carries id "4", so the id passed is not simply the position
		// plus one, which would give "3".
		activity.getListView().performItemClick(rows.get(2), 2, 2);
		// getNextStartedActivity returns the intent recorded by startActivity without launching
		// the target.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("4", started.getStringExtra("SOFTWARES_ID"));
		assertEquals("Essential Editing Tools", started.getStringExtra("SOFTWARES_NAME"));
	}
}
