// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callback that the
// interstitial stand-in calls once its load completes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
