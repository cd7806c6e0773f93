/*
 * Reports whether the device has an active network that is both available and connected, by asking
 * the system ConnectivityManager. getInstance returns one shared instance and stores the context
 * it is given in a static field, while isConnected works from the context passed to it.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

	boolean connected = false;
	ConnectivityManager connectivityManager;
	static Context appContext;
	private static ConnectivityChecker instance = new ConnectivityChecker();
	
	public static ConnectivityChecker getInstance(Context context) {
		appContext=context;
		return instance;

	}

	public boolean isConnected(Context context) {
		try {
			 connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
	         NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
	         connected = activeNetwork != null &&
                                   activeNetwork.isAvailable() &&
                                   activeNetwork.isConnected();
		} catch (Exception e) {

			  System.out.println("CheckConnectivity Exception: " + e.getMessage());

			  Log.v("connectivity", e.toString());
		}
		// If an exception occurred, the previous value of connected is returned unchanged, which
		// is false until a check first succeeds.
		return connected;

	}

	
}
