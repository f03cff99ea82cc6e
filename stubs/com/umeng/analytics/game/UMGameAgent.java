package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's game analytics: logs what it is told. */
public class UMGameAgent {
	public static void init(Context context) {
		log("init", context);
	}

	public static void updateOnlineConfig(Context context) {
		log("updateOnlineConfig", context);
	}

	public static void onResume(Context context) {
		log("onResume", context);
	}

	public static void onPause(Context context) {
		log("onPause", context);
	}

	private static void log(String call, Context context) {
		Log.d("UMGameAgent", call + " " + context.getClass().getSimpleName());
	}
}
