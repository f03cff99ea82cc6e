package com.melvezo.videogame.adventure.kids;

import android.view.KeyEvent;

import com.tracker.events.logging.core.Firebase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdsTest extends GameDriver {
	/**
	 * Back from a pause of a minute or more shows an interstitial, which takes the focus while it
	 * shows. The game screen is instrumented so that its clock is the looper's.
	 */
	@Test
	@Config(instrumentedPackages = "com.zensalix.supermaxadventure.screen")
	public void interstitialAfterALongPause() {
		start();
		controller.pause();
		// A 30 s pause is too short for the interstitial.
		idle(30);
		controller.resume();
		// Lets the resumed game run a frame before the check.
		idle(1);
		assertFalse(Firebase.getInstance().events.toString().contains("QH_IS"));
		controller.pause();
		// 61 s is past the minute, so this resume shows the ad.
		idle(61);
		controller.resume();
		idle(1);
		assertTrue(Firebase.getInstance().events.toString().contains("QH_IS Bundle[{result=shown}]"));
		// The launcher logs the focus loss when the ad covers the window.
		assertTrue(ShadowLog.getLogsForTag("AndroidLauncher").stream()
				.anyMatch(log -> log.msg.equals("onWindowFocusChanged: false")));
	}

	/** On the world map the back key leaves the app. */
	@Test
	public void backKeyOnTheMapLeaves() {
		start();
		// A tap on the title opens the map; the 2 s let it install.
		tap(400, 240);
		idle(2);
		// Sent to the launcher, not the game View, as a system back press would be.
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(launcher.isFinishing());
	}
}
