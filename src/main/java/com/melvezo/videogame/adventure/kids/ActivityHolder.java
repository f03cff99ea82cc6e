package com.melvezo.videogame.adventure.kids;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Holds the launcher activity for the ad bridge and billing, and checks the device's network.
 */
final class ActivityHolder {
	final Activity activity;

	ActivityHolder(Activity activity) {
		this.activity = activity;
	}

	NetworkChecker getChecker() {
		return new NetworkChecker();
	}

	/**
	 * An inner class, so each checker reads the holder's activity; getChecker makes a new one on
	 * every call.
	 */
	final class NetworkChecker {
		/** True when the device has a network connection. */
		boolean check() {
			ConnectivityManager manager = (ConnectivityManager) activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// With no connectivity manager, info stays null and check returns false, the same as
			// no active network.
			NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
			return info != null && info.isConnected();
		}
	}
}
