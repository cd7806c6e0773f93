/*
 * Home screen with gallery, rate and privacy buttons plus a banner ad. onCreate always loads the
 * banner, loads an interstitial on about half of launches, then wires the click listeners, and
 * onPostResume rebinds them on every resume. The gallery listeners open MainActivity and then show
 * the interstitial if one loaded. Rate opens the app's store page, and privacy opens a popup menu
 * with the policy and a share option. The back key sends the user to the device home screen.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

import java.util.Random;

public class Launcher_Activity extends AppCompatActivity {
	Context appContext;
	AdManager adManager;
	ImageView galleryButton, privacyButton, rateButton;

	public void initViews() {
		galleryButton = findViewById(R.id.gallery);
		rateButton = findViewById(R.id.rate);
		privacyButton = findViewById(R.id.privacy);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);

		adManager = new AdManager();
		// nextInt(2) returns 0 or 1, so an interstitial is requested half the time; otherwise a
		// later showAd finds no ad and does nothing.
		if (new Random().nextInt(2) == 1)
			adManager.loadInterstitial(this);
		adManager.loadBanner(findViewById(R.id.adView));
		initViews();
		// Kept so RateClickListener can build store links from the package name.
		appContext = getApplicationContext();

		galleryButton.setOnClickListener(new GalleryClickListener());
		privacyButton.setOnClickListener(new PrivacyMenuClickListener());
		// The rate view is looked up again by id here instead of through rateButton; both refer to
		// the same view.
		findViewById(R.id.rate).setOnClickListener(new RateClickListener());

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starting the home intent moves the user to the launcher; the key event is still passed
		// on to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPostResume() {
		// Runs after every resume and replaces the listeners set in onCreate;
		// GalleryStartClickListener behaves the same as GalleryClickListener.
		galleryButton.setOnClickListener(new GalleryStartClickListener());
		privacyButton.setOnClickListener(new PrivacyMenuClickListener());
		findViewById(R.id.rate).setOnClickListener(new RateClickListener());

		super.onPostResume();
	}

	class GalleryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(Launcher_Activity.this, MainActivity.class));
			// Shows an ad only when the random load in onCreate happened and has finished loading.
			adManager.showAd();
		}
	}

	class GalleryStartClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(Launcher_Activity.this, MainActivity.class));
			adManager.showAd();
		}
	}

	class RateClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ appContext.getPackageName()));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + appContext.getPackageName())));
			}
		}
	}

	class PrivacyMenuClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			try {
				PopupMenu popup = new PopupMenu(Launcher_Activity.this,
						privacyButton);

				MenuInflater inflater = popup.getMenuInflater();
				inflater.inflate(R.menu.privacy, popup.getMenu());

				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {

						if (item.getItemId() == R.id.privacy) {
							startActivity(new Intent(Launcher_Activity.this, PrivacyPolicyActivity.class));
						} else if (item.getItemId() == R.id.tellfriend) {
							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
							sendIntent.putExtra(
									Intent.EXTRA_TEXT,
									getResources().getString(
											R.string.tellafriend)
											+ getPackageName());
							sendIntent.setType("text/plain");
							startActivity(Intent.createChooser(sendIntent,
									"Share using"));
						}

						// Other menu items do nothing, but the click is still reported as handled.
						return true;
					}
				});
				popup.show();
			} catch (Exception e) {
				Log.i("Photos to Collage", e.getMessage());
			}
		}
	}

}
