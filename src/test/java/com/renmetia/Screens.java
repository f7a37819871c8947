/*
 * Builds intents, starts screens with AsyncTasks made synchronous, and reads a ListActivity's rows
 * back through its adapter. Tests call start first, then rows or text, and call idle again after
 * any action that queues more work.
 */
package com.renmetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts a screen as Android does and lets its background load finish. */
final class Screens {
	/**
	 * extras are key, value pairs. An odd count throws ArrayIndexOutOfBoundsException on the last
	 * key; for example, ("A", "1", "B") fails at i = 2.
	 */
	static Intent intent(Class<? extends Activity> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return intent;
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// The AsyncTasks run on the calling thread; their onPostExecute waits for the idle below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// setup() drives the activity through create, start, resume and visible, so the screen is
		// showing before idle flushes the posted results.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list's rows as the adapter binds them. */
	static List<View> rows(ListActivity activity) {
		ListAdapter adapter = activity.getListAdapter();
		List<View> rows = new ArrayList<View>();
		// A null adapter gives an empty list. Each row is bound fresh, with no view to recycle.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			rows.add(adapter.getView(i, null, activity.getListView()));
		return rows;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
