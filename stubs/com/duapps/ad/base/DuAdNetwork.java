package com.duapps.ad.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the DU ad SDK's set-up. There is no network, so there is nothing to set up. */
public class DuAdNetwork {
	private static final DuAdNetwork instance = new DuAdNetwork();

	public static void initWithJsonInAssets(Context context) {
	}

	public static void setAdmobTestDeviceId(String deviceId) {
	}

	public static DuAdNetwork getInstance() {
		return instance;
	}

	/** Notification ads never come without a network. */
	public void setNotificationParams(int placementId, NotificationListener listener) {
	}

	/**
	 * Shows an ad over the activity: it loses window focus, the ad's steps run, then it gets the
	 * focus back; each step is posted to the main looper in turn.
	 */
	public static void cover(Activity activity, Runnable... steps) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> activity.onWindowFocusChanged(false));
		for (Runnable step : steps) {
			handler.post(step);
		}
		handler.post(() -> activity.onWindowFocusChanged(true));
	}

	/** Told of notification ads. */
	public interface NotificationListener {
	}
}
