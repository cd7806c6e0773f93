// Stand-in for the mobile ads SDK's InterstitialAd, which no registry here serves:
// with no ad network here it counts as loaded once loadAd was called, and show() has nothing to display.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	String adUnitId;
	AdRequest request;
	AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public boolean isLoaded() {
		return request != null;
	}

	/**
	 * Never calls adListener.onAdClosed, which the SDK calls when a shown ad is dismissed.
	 */
	public void show() {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
