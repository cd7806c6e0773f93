/*
 * Robolectric tests for the home screen's buttons and menu. Each test builds a Launcher_Activity,
 * clicks a view or sends a key, then reads the next intent the activity started from its shadow.
 * The privacy button opens a popup whose menu is reached through the application's latest popup
 * window, and choose() taps an item by id rather than by index. The tests check the intent's
 * action, target class, data and extras, not what the target screen then does.
 */
package com.pritetia.humanresourcemanagementtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ListView;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Launcher_ActivityTest {
	/**
	 * Package id that the store links and share text end in; it matches the package of the R class
	 * the app imports, not this test's package.
	 */
	static final String PACKAGE = "com.educationappsyoyo.humanresourcemanagementtutorial";
	Application application = RuntimeEnvironment.getApplication();

	/**
	 * Returns the oldest started intent not yet read, or null when there is none; each call
	 * consumes one.
	 */
	private Intent next(Launcher_Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	// Opens the privacy popup menu with the privacy button and chooses the item with the given id
	private Intent choose(int itemId) {
		Launcher_Activity activity = Robolectric.buildActivity(Launcher_Activity.class).setup().get();
		activity.findViewById(R.id.privacy).performClick();
		// The popup's content is taken to be a ListView of MenuItem rows, so the casts fail if the
		// popup shows anything else.
		ListView menu = (ListView) shadowOf(application).getLatestPopupWindow().getContentView();
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			// Matching by id keeps the test valid if items are reordered; an id not in the menu
			// clicks nothing, and next() then finds no started intent.
			if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId)
				menu.performItemClick(null, i, 0);
		}
		return next(activity);
	}

	@Test
	public void galleryOpensTopicListBeforeAndAfterResume() {
		// Only create() runs at first, so the first click is checked before onStart and onResume;
		// the second click, after resume, shows the listener still starts MainActivity.
		ActivityController<Launcher_Activity> controller = Robolectric.buildActivity(Launcher_Activity.class).create();
		controller.get().findViewById(R.id.gallery).performClick();
		assertEquals(MainActivity.class.getName(), next(controller.get()).getComponent().getClassName());

		controller.start().resume();
		controller.get().findViewById(R.id.gallery).performClick();
		assertEquals(MainActivity.class.getName(), next(controller.get()).getComponent().getClassName());
	}

	@Test
	public void backGoesToPhoneHomeScreen() {
		Launcher_Activity activity = Robolectric.buildActivity(Launcher_Activity.class).setup().get();
		// onKeyDown is called directly, so the result does not depend on key dispatch through the
		// window.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent home = next(activity);
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void rateOpensMarketPage() {
		Launcher_Activity activity = Robolectric.buildActivity(Launcher_Activity.class).setup().get();
		activity.findViewById(R.id.rate).performClick();
		Intent rate = next(activity);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
	}

	@Test
	public void rateWithoutMarketAppOpensStoreWebsite() {
		// The test expects this website link when no app handles the market: link.
		String store = "http://play.google.com/store/apps/details?id=" + PACKAGE;
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Registers a browser only for the website intent, so that intent resolves while the
		// market: intent does not.
		shadowOf(application.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
		// With activity checking on, starting an intent that no activity resolves throws, as on a
		// device, instead of being recorded.
		shadowOf(application).checkActivities(true);

		Launcher_Activity activity = Robolectric.buildActivity(Launcher_Activity.class).setup().get();
		activity.findViewById(R.id.rate).performClick();
		assertEquals(store, next(activity).getDataString());
	}

	@Test
	public void privacyMenuOpensPrivacyPolicy() {
		assertEquals(PrivacyPolicyActivity.class.getName(), choose(R.id.privacy).getComponent().getClassName());
	}

	@Test
	public void tellFriendSharesStoreLink() {
		// Sharing goes through a chooser, so the actual send intent is wrapped in EXTRA_INTENT and
		// read out below.
		Intent chooser = choose(R.id.tellfriend);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Take a look at:", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text is the tellafriend string with the package id appended directly, with no
		// separator between them.
		assertEquals(application.getString(R.string.tellafriend) + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
