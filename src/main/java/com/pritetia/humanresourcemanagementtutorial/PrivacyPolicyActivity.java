/*
 * Shows the privacy policy in a fullscreen WebView with JavaScript enabled, and a progress dialog
 * while it loads. If ConnectivityChecker reports a network, the online policy page is loaded;
 * otherwise the bundled asset copy is loaded and the user is told to connect. The WebViewClient
 * dismisses the dialog when a page finishes and shows load errors as toasts. Both the back key and
 * the on-screen back button finish the activity.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

public class PrivacyPolicyActivity extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		final Activity activity = this;
		progressDialog = new ProgressDialog(PrivacyPolicyActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		// The dialog can be closed with back or an outside touch, so the user is not stuck if a
		// page never finishes.
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);
		backButton = findViewById(R.id.fback);
		webView = findViewById(R.id.webView1);
		backButton.setOnClickListener(new BackClickListener());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				// Dismissing here ends the wait dialog for both the online load and the asset
				// load.
				progressDialog.dismiss();
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				// The dialog is not dismissed here; that is left to onPageFinished or to the user
				// cancelling it.
				Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
			}
		});
		if (ConnectivityChecker.getInstance(
				getApplicationContext()).isConnected(
				getApplicationContext())) {

			// The dialog is shown before loading so that onPageFinished has something to dismiss.
			progressDialog.show();
			try {

				webView.loadUrl("https://policy-host.example/2018/12/1.html");

			} catch (Exception e) {
				progressDialog.dismiss();
			}


		} else {

			// Offline: show the bundled copy of the policy
			progressDialog.show();
			try {


				webView.loadUrl("file:///android_asset/Privacypolicy.html");

			} catch (Exception e) {
				progressDialog.dismiss();
			}

			Toast.makeText(getApplicationContext(),
					"Please connect to internet! ", Toast.LENGTH_LONG)
					.show();

		}

	}

	@Override
	public void onBackPressed() {
		// Finishes directly without calling super, returning to the screen that opened this one.
		finish();
	}

	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	}
}
