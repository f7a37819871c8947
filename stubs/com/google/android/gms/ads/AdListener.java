// Stand-in for the Google Mobile Ads listener, an ad service that can't be had here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}

	public void onAdOpened() {}

	public void onAdFailedToLoad(int errorCode) {}
}
