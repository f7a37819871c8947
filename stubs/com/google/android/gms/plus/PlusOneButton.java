// Stand-in for the Google+ +1 button, a sign-in service that can't be had here: a plain button
// showing "+1" that logs the URL it is initialised with.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

public class PlusOneButton extends Button {
	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
	}

	/**
	 * Ignores activityRequestCode, which the real button uses when starting its activity.
	 */
	public void initialize(String url, int activityRequestCode) {
		Log.i("PlusOneButton", "+1 for " + url);
	}
}
