/*
 * Robolectric tests for the app's launch screen. The helper resolves the MAIN/LAUNCHER activity
 * from the manifest, so the tests fail if the launcher entry moves. The splash is expected to show
 * DotsProgressBar first in its layout, then start Launcher_Activity and finish after about two
 * seconds, and to start nothing if back is pressed first. Time is moved forward with the main
 * looper's idleFor, so no test waits in real time.
 */
package com.pritetia.humanresourcemanagementtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	// Starts the activity that the manifest names MAIN/LAUNCHER, as a phone's home screen would
	private Activity startLauncherActivity() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
		// Exactly one launcher activity is expected; zero or two fail here.
		assertEquals(1, found.size());
		// The resolved class name is loaded by reflection, and asSubclass throws if it is not an
		// Activity.
		Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, main).setup().get();
	}

	@Test
	public void splashOpensHomeScreenAfterTwoSeconds() throws Exception {
		Activity splash = startLauncherActivity();
		assertTrue(splash instanceof SplashActivity);
		// Child 0 of android.R.id.content is the root of the inflated layout; the progress bar
		// must be its first child.
		ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof DotsProgressBar);

		// At 1900 ms the two-second delay has not yet passed, so nothing may have started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// 200 more milliseconds reach 2100 ms, past the two-second mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(Launcher_Activity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringSplashStartsNothing() throws Exception {
		Activity splash = startLauncherActivity();
		// Back finishes the splash, and the pending delayed start must then not fire, even 3 s
		// later.
		splash.onBackPressed();

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}
}
