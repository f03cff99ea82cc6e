package com.melvezo.videogame.adventure.kids;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.stage.StackStage;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a player would: starts the launcher from the manifest, runs its game loop on
 * the main looper's clock, and touches the game View in the 800x480 world's coordinates. Each test
 * class runs in its own JVM (see pom.xml), so the game's singletons start fresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {
	protected ActivityController<AndroidLauncher> controller;
	protected AndroidLauncher launcher;

	@Before
	public void logToConsole() {
		ShadowLog.stream = System.out;
	}

	/** Starts the launcher and runs it past the logo screen, to the title. */
	protected void start() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		idle(4);
	}

	protected void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected View gameView() {
		return ((ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	/** Touches down and up at a point of the world shown with its left edge at cameraLeft. */
	protected void tap(float x, float y, float cameraLeft) {
		press(x, y, cameraLeft);
		release(x, y, cameraLeft);
	}

	protected void tap(float x, float y) {
		tap(x, y, 0);
	}

	protected void press(float x, float y, float cameraLeft) {
		touch(MotionEvent.ACTION_DOWN, x - cameraLeft, y);
	}

	protected void release(float x, float y, float cameraLeft) {
		touch(MotionEvent.ACTION_UP, x - cameraLeft, y);
	}

	private void touch(int action, float x, float y) {
		View view = gameView();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
				(480 - y) * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		idle(0.1);
	}

	protected StackStage top() {
		return screen().currentStage();
	}

	protected GameScreen screen() {
		return (GameScreen) ((StackStage) Gdx.input.getInputProcessor()).getScreen();
	}
}
