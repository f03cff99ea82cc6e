package com.melvezo.videogame.adventure.kids;

import android.content.DialogInterface;

/**
 * Dialog click handler that holds the launcher but takes no action on any button.
 */
public final class AndroidLauncher$4 implements DialogInterface.OnClickListener {
	final AndroidLauncher launcher;

	public AndroidLauncher$4(AndroidLauncher paramAndroidLauncher) {
		launcher = paramAndroidLauncher;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
	}
}
