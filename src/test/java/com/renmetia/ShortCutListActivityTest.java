/*
 * Checks the shortcut screen for software 1, area 2. It is titled with the area's name and lists,
 * in table order, exactly the CommonLib shortcuts whose fourth field is "2", with fields 1 and 2
 * joined by " -> ". Typing into the search box swaps in a new adapter and leaves the title
 * unchanged.
 */
package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import knk.music.SonyVegasPro.Tutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShortCutListActivityTest {
	@Test
	public void listsTheShortcutsOfTheAreaAndSearchRebuildsThem() {
		ShortCutListActivity activity = Screens.start(ShortCutListActivity.class,
				Screens.intent(ShortCutListActivity.class, "SOFTWARES_ID", "1",
						"SOFTWAREAREA_ID", "2"));

		assertEquals("Introduction to Kingsoft Writer", activity.getTitle().toString());
		List<String> expected = new ArrayList<String>();
		// The expected list is built from the same table the screen reads, so the test follows
		// data changes and checks only the filter and the format.
		for (String[] shortcut : new CommonLib().getShortcutsList())
			if (shortcut[3].equals("2"))
				expected.add(shortcut[1] + " -> " + shortcut[2]);
		List<String> shown = new ArrayList<String>();
		for (View row : Screens.rows(activity))
			shown.add(Screens.text(row, R.id.album_name));
		assertEquals(expected, shown);

		ListAdapter before = activity.getListAdapter();
		((EditText) activity.findViewById(R.id.search)).setText("ESC");
		// The search result lands only after the main looper is idled, so the adapters can't be
		// compared before this call.
		Screens.idle();
		assertNotSame(before, activity.getListAdapter());
		assertEquals("Introduction to Kingsoft Writer", activity.getTitle().toString());

		// Two keystrokes before either load runs: each load closes its own dialog.
		((EditText) activity.findViewById(R.id.search)).setText("E");
		((EditText) activity.findViewById(R.id.search)).setText("ES");
		Screens.idle();
		// Once both queued loads have finished, every dialog shown during the test, including
		// those from earlier loads, must be closed.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			assertFalse(dialog.isShowing());
	}
}
