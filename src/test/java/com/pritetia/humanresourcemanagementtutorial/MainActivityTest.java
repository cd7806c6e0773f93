/*
 * Robolectric tests for the topic list and the page it opens. Rows must show the titles from the
 * array_items resource, and tapping one must start Webview_Activity with the whole title array and
 * the row's position. One test feeds that same intent into Webview_Activity to check the title and
 * asset URL, so list and page are checked together.
 */
package com.pritetia.humanresourcemanagementtutorial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Application application = RuntimeEnvironment.getApplication();
	/**
	 * Expected titles come from the same resource the list shows, so the tests follow edits to it.
	 */
	String[] titles = application.getResources().getStringArray(R.array.array_items);

	private RecyclerView topicList() {
		return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerview);
	}

	// Taps the row at the given position and returns the intent that it started
	private Intent tap(int position) {
		RecyclerView list = topicList();
		// The click goes to the row's img1 view, the TextView holding the title, not to the row
		// itself.
		list.getChildAt(position).findViewById(R.id.img1).performClick();
		return shadowOf(application).getNextStartedActivity();
	}

	@Test
	public void listShowsEveryTitleInOrder() {
		RecyclerView list = topicList();
		// getChildCount counts laid-out rows only, so this holds while every title fits on the
		// test screen.
		assertEquals(titles.length, list.getChildCount());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.img1)).getText().toString());
	}

	@Test
	public void tappingRowStartsItsTopicPage() {
		// First and second-to-last rows; a fresh activity is built per tap, so each intent read
		// comes from that tap.
		for (int position : new int[] {0, titles.length - 2}) {
			Intent intent = tap(position);
			assertEquals(Webview_Activity.class.getName(), intent.getComponent().getClassName());
			assertArrayEquals(titles, intent.getStringArrayExtra("images"));
			assertEquals(position, intent.getIntExtra("POS", -1));
		}
	}

	@Test
	public void topicPageShowsItsTitleAndBundledPage() throws Exception {
		int position = 2;
		Webview_Activity page = Robolectric.buildActivity(Webview_Activity.class, tap(position)).setup().get();
		assertEquals(titles[position], page.getTitle().toString());
		// Position 2 maps to 3.html because pages are numbered from 1.
		assertEquals("file:///android_asset/3.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		// Opening every numbered asset throws if any topic lacks its page.
		for (int i = 1; i <= titles.length; i++)
			application.getAssets().open(i + ".html").close();
	}

	@Test
	public void backReturnsToHomeScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.onBackPressed();
		assertEquals(Launcher_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
