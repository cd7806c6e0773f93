/*
 * Robolectric tests for the privacy policy screen's two load paths. With a network it loads the
 * remote policy and shows a progress dialog; without one it loads the bundled copy and shows a
 * toast. The online test calls the WebViewClient callbacks by hand, since Robolectric's WebView
 * fetches no pages and fires no callbacks itself.
 */
package com.pritetia.humanresourcemanagementtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

	@Test
	public void connectedLoadsPolicyUrlAndClosesDialogWhenLoaded() {
		PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.webView1);
		// Robolectric reports a connected network by default, so setup() takes the online path.
		assertEquals("https://policy-host.example/2018/12/1.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(activity.progressDialog.isShowing());

		WebViewClient client = shadowOf(webView).getWebViewClient();
		// A load error is expected to appear as a toast carrying the error's description.
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "https://policy-host.example");
		assertEquals("host not found", ShadowToast.getTextOfLatestToast());
		// Finishing the page is what the test expects to dismiss the dialog.
		client.onPageFinished(webView, "https://policy-host.example/2018/12/1.html");
		assertFalse(activity.progressDialog.isShowing());
	}

	@Test
	public void offlineLoadsBundledPolicyAndAsksForInternet() throws Exception {
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the activity treat the device as offline.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);

		PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
		// The toast text includes a trailing space and must match exactly.
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
		// Opening the asset throws if the bundled policy file is missing.
		activity.getAssets().open("Privacypolicy.html").close();
	}

	@Test
	public void backImageFinishes() {
		PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
		// Clicking the fback image should finish the activity rather than start another screen.
		activity.findViewById(R.id.fback).performClick();
		assertTrue(activity.isFinishing());
	}
}
