/*
 * Shows one topic's bundled HTML page: the launching intent supplies a position and the title
 * array, and the position picks both the window title and the numbered asset file.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

public class Webview_Activity extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		// Without a POS extra the first topic is shown; the caller must send an images array with
		// an entry at that position.
		int position = getIntent().getIntExtra("POS", 0);
		String[] titles = getIntent().getStringArrayExtra("images");
		setTitle(titles[position]);

		webView = findViewById(R.id.webview);
		// Each topic's page is bundled: the first topic is 1.html
		webView.loadUrl("file:///android_asset/" + (position + 1) + ".html");
	}
}
