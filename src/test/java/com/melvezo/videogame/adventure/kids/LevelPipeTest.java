package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;

import org.junit.Test;

import static android.view.KeyEvent.KEYCODE_D;
import static android.view.KeyEvent.KEYCODE_S;
import static org.junit.Assert.assertEquals;

public class LevelPipeTest extends GameDriver {
	/**
	 * Max jumps the gap onto the pipe at x 24-26 and stands on it; S takes him down to the pipe's
	 * room (25 units long), whose far pipe brings him back up out of the pipe at x 30-32.
	 */
	@Test
	public void downThePipeAndBack() {
		playLevel1();
		runJumpingAt(19.5f, 23.5f);
		// D is let go at x 24.8 so Max stops on the pipe and doesn't run off it. The 0.5 s idle
		// lets him land at height 4.45.
		until(24.8f);
		key(false, KEYCODE_D);
		idle(0.5);
		assertEquals(4.45, max().avatar.getPositionY(), 0.01);
		// The level length tells which room Max is in: 60 for the level, 25 for the pipe's room.
		assertEquals(60, max().levelLength, 0);
		hold(KEYCODE_S, 0.5);
		until(() -> max().levelLength == 25 && max().phase == MaxController.PhaseState.Playing);
		assertEquals(4, max().avatar.getPositionX(), 0.01);
		key(true, KEYCODE_D);
		until(() -> max().levelLength == 60);
		key(false, KEYCODE_D);
		until(() -> max().phase == MaxController.PhaseState.Playing);
		// He comes out of the far pipe at its middle, x 31, with 8 coins.
		assertEquals(31, max().avatar.getPositionX(), 0.01);
		assertEquals(8, max().levelCoins);
	}
}
