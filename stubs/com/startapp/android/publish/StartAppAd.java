// Stand-in for the StartApp ad object, an ad service that can't be had here. The activity
// forwards its lifecycle to it; it shows nothing. The constructor leaves the Context alone, as it
// runs as a field initialiser before the activity has one.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
