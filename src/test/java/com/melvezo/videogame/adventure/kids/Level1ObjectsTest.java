package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.actor.BrokenBrick;
import com.zensalix.supermaxadventure.actor.Bridge;
import com.zensalix.supermaxadventure.actor.StaticBrick;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static android.view.KeyEvent.KEYCODE_A;
import static android.view.KeyEvent.KEYCODE_D;
import static android.view.KeyEvent.KEYCODE_K;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class Level1ObjectsTest extends GameDriver {
	/**
	 * Level 1: Max jumps under the brick at x 11-12, which breaks; into the brick generator at x 34-37,
	 * which drops a broken brick under its left end that falls to the ground and goes; under the
	 * bridge at x 39-42, which stops his head and stays, and onto it, where he stands. The actor
	 * package runs on the looper's clock (the generator's delay).
	 */
	@Test
	@Config(instrumentedPackages = "com.zensalix.supermaxadventure.actor")
	public void brickBreaksGeneratedBrickFallsBridgeHolds() {
		playLevel1();
		assertNotNull(find(StaticBrick.class));
		key(true, KEYCODE_D);
		// Stops under the brick at x 11-12 before jumping into it.
		until(11.3f);
		key(false, KEYCODE_D);
		hold(KEYCODE_K, 0.3);
		assertNull(find(StaticBrick.class));

		// These jumps carry Max to the generator at x 34-37.
		runJumpingAt(19.5f, 23.5f, 29.5f, 35f);
		until(() -> find(BrokenBrick.class) != null);
		key(false, KEYCODE_D);
		BrokenBrick brick = find(BrokenBrick.class);
		// 1088 px is 34 × 32, the generator's left end.
		assertEquals(1088, brick.screenRectangle.x, 0);
		idle(0.1);
		// After 0.1 s the brick has started to fall but is still above the ground.
		assertTrue(brick.screenRectangle.y < 94 && brick.screenRectangle.y > 80);
		until(() -> brick.getStage() == null);
		assertNull(brick.getStage());
		// 64 px is 2 × 32, the ground it landed on before going.
		assertEquals(64, brick.screenRectangle.y, 1);

		key(true, KEYCODE_D);
		until(40.5f);
		// A short jump under the bridge: his head stops below y 3.1.
		hold(KEYCODE_K, 0.2);
		assertTrue(max().avatar.getPositionY() < 3.1);
		assertNotNull(find(Bridge.class));
		until(44f);
		key(false, KEYCODE_D);
		// Turns back and jumps onto the bridge from its right side.
		key(true, KEYCODE_A);
		hold(KEYCODE_K, 0.3);
		until(() -> max().avatar.isOnGround());
		key(false, KEYCODE_A);
		idle(1);
		// Standing on the bridge leaves Max at y 4.45.
		assertEquals(4.45, max().avatar.getPositionY(), 0.01);
		assertEquals(41, max().avatar.getPositionX(), 1);
	}
}
