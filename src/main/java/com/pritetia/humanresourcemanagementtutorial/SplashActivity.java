/*
 * Fullscreen splash screen that starts Launcher_Activity two seconds after it is created and then
 * finishes itself. onCreate schedules launchTask on a Handler, and pressing back before it fires
 * removes the pending task and finishes, so the launcher never opens.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.WindowManager;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

public class SplashActivity extends AppCompatActivity {
	Handler handler = new Handler();
	Runnable launchTask = new Runnable() {
		@Override
		public void run() {
			Intent i = new Intent(SplashActivity.this, Launcher_Activity.class);
			startActivity(i);
			finish();
		}
	};

	public void scheduleLaunch(){
		handler.postDelayed(launchTask, 2000);

	}

	@Override
	public void onBackPressed() {
		try {
			// Without removing the callback, the delayed task would still start Launcher_Activity
			// after the splash had closed.
			handler.removeCallbacks(launchTask);
		}catch (Exception e){}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		scheduleLaunch();
	}

}
