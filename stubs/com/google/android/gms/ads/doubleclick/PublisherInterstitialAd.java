// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no network
// and shows no ad. Like the real asynchronous load, loadAd completes later on the main thread and
// then calls the listener's onAdLoaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

	private final Handler handler;
	private AdListener adListener;
	private boolean loaded;

	public PublisherInterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(PublisherAdRequest adRequest) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
