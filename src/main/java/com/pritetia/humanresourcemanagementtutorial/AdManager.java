/*
 * Wraps the Google Mobile Ads interstitial and banner calls that the activities use.
 * loadInterstitial must run before showAd, because showAd does nothing while the interstitial
 * field is null or its ad has not finished loading. loadBanner works on its own and only needs an
 * AdView from a layout.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.content.Context;
import android.widget.Toast;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("all")
public class AdManager {

	/**
	 * Stays null until loadInterstitial runs, so on a fresh instance showAd does nothing.
	 */
	InterstitialAd interstitialAd = null;

	public AdManager() {
	}

	public void showAd() {

		try {
			if (interstitialAd != null) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();

					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							super.onAdClosed();
						}

					});
				}
			}
		} catch (Exception ignored) {
		}

	}

	@SuppressWarnings("deprecation")
	public void loadInterstitial(Context context) {

		try {
			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(context.getString(R.string.full));

			AdRequest adRequest = new AdRequest.Builder()
					.build();

			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {
			// A failure while setting up the load is shown to the user as a long toast with the
			// exception text, not thrown.
			Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
		}

	}

	public void loadBanner(AdView adview) {

		try {
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			// Any exception from building or loading the banner request is swallowed, so a missing
			// or null AdView does not stop the caller.
			adview.loadAd(adRequest);
		} catch (Exception ignored) {
		}

	}

}
