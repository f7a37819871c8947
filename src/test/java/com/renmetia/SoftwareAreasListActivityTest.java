/*
 * Checks the area list. Software 1 shows its name as the title and a single row numbered "1." with
 * its area name, while software 3 yields no rows.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import knk.music.SonyVegasPro.Tutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftwareAreasListActivityTest {
	private static SoftwareAreasListActivity open(String softwareId) {
		return Screens.start(SoftwareAreasListActivity.class,
				Screens.intent(SoftwareAreasListActivity.class, "SOFTWARES_ID", softwareId));
	}

	@Test
	public void listsTheNumberedAreasOfTheSoftware() {
		SoftwareAreasListActivity activity = open("1");

		assertEquals("Vegas Pro Overview", activity.getTitle().toString());
		List<View> rows = Screens.rows(activity);
		assertEquals(1, rows.size());
		assertEquals("1.", Screens.text(rows.get(0), R.id.track_no));
		assertEquals("Introduction to Kingsoft Writer", Screens.text(rows.get(0), R.id.album_name));
	}

	@Test
	public void aSoftwareWithNoEntryListsNothing() {
		// This also passes when no adapter is set at all, since Screens.rows returns an empty list
		// for a null adapter.
		assertTrue(Screens.rows(open("3")).isEmpty());
	}
}
