package com.melvezo.videogame.adventure.kids;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tracker.events.logging.core.Firebase;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.stage.StackStage;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
		// Sends the Android log to the console, so a failing run shows the game's log lines.
		ShadowLog.stream = System.out;
	}

	/** Starts the launcher and runs it past the logo screen, to the title. */
	protected void start() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		// 4 s carry the game past the logo screen to the title.
		idle(4);
	}

	/**
	 * Opens level 1 from the title through the map; its banner has gone and play runs. One such
	 * test a class: a level's game loop, HUD and timer stay on with the shared controller after
	 * their test, and would play along in the next.
	 */
	protected void playLevel1() {
		start();
		tap(400, 240);
		idle(2);
		// The map node of level 1, in world coordinates.
		tap(192, 192);
		idle(2);
	}

	/** Presses (down) or releases a key (KeyEvent.KEYCODE_*) on the game View. */
	protected void key(boolean down, int code) {
		gameView().dispatchKeyEvent(new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code));
	}

	/** Holds a key for the seconds, then releases it. */
	protected void hold(int code, double seconds) {
		key(true, code);
		idle(seconds);
		key(false, code);
	}

	/** Runs the game until the condition holds, at most 20 seconds. */
	protected void until(BooleanSupplier condition) {
		// At most 1000 steps of 0.02 s, which is 20 s. On time-out it returns quietly, so the
		// caller's assertion must catch a miss.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			idle(0.02);
		}
	}

	/** Holds D (right), jumping (K) as Max passes each x. */
	protected void runJumpingAt(float... xs) {
		key(true, KeyEvent.KEYCODE_D);
		for (float x : xs) {
			until(x);
			hold(KeyEvent.KEYCODE_K, 0.3);
		}
	}

	/** Runs the game until Max is right of x (world units, 32 px). */
	protected void until(float x) {
		// x is in world units of 32 px; for example, 11.3 is 361.6 px.
		until(() -> max().avatar.getPositionX() > x);
	}

	/** Walks Max right from where he is into the gap at x 20 of level 1, until he is below the level. */
	protected void fallIntoTheGap() {
		key(true, KeyEvent.KEYCODE_D);
		// Below -4 means Max has fallen out of the level.
		until(() -> max().avatar.getPositionY() < -4);
		key(false, KeyEvent.KEYCODE_D);
	}

	protected static MaxController max() {
		return MaxController.getInstance();
	}

	/** The level stage's actor of exactly that class, or null. */
	protected static <T> T find(Class<T> kind) {
		for (Actor actor : max().stage.getActors()) {
			// Exact class only, so subclasses do not match.
			if (actor.getClass() == kind)
				return kind.cast(actor);
		}
		return null;
	}

	/** The analytics events logged so far. */
	protected static String events() {
		return Firebase.getInstance().events.toString();
	}

	protected void idle(double seconds) {
		// Advances the main looper's clock and runs what falls due. Fractions of a millisecond are
		// cut off.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected View gameView() {
		// The content view's first child holds the game View as its own first child. A change to
		// the launcher's layout breaks this.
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
		// Scales the world to view pixels and flips y, since world y grows upwards. On a 1600x960
		// view, world (400, 240) becomes (800, 480).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
				(480 - y) * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		// Freed only after dispatch, since the View reads it during the call.
		event.recycle();
		// Lets the game handle the touch before the next event arrives.
		idle(0.1);
	}

	protected StackStage top() {
		return screen().currentStage();
	}

	protected GameScreen screen() {
		// The input processor must be a StackStage whose screen is a GameScreen, or the cast
		// throws.
		return (GameScreen) ((StackStage) Gdx.input.getInputProcessor()).getScreen();
	}
}
