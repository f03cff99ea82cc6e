package com.melvezo.videogame.adventure.kids;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, in Robolectric: the Application from the manifest, then the
 * launcher, whose game loop runs on the main looper's clock for -Dseconds (10 by default), with
 * the app's log printed. README: mvn -q test -Dtest=StartApp -Dseconds=30
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		// The app's log goes to standard out.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AndroidLauncher.class).setup();
		// Long.getLong reads the system property seconds, giving 10 when it is unset or not a
		// number. The looper's clock moves that far and runs the game loop.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 10)));
	}
}
