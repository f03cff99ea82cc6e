package com.tracker.events.logging.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

/** Stand-in for the studio's Firebase analytics tracker: keeps and logs the events it is given. */
public class Firebase {
	private static final Firebase instance = new Firebase();
	/** The logged events, each as its name and its parameters. */
	public final ArrayList<String> events = new ArrayList<String>();

	public static Firebase getInstance() {
		return instance;
	}

	public void init(Context context) {
	}

	public void logEvent(String name, Bundle params) {
		String event = name + " " + params;
		events.add(event);
		Log.d("Firebase", event);
	}
}
