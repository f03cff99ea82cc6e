package com.melvezo.videogame.adventure.kids;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class RelaunchTest extends GameDriver {
	/**
	 * The activity made again in the same process (as after back on the map) plays with its own
	 * HUD only: the last game's countdown, 50 s from its end, does not end the new level.
	 */
	@Test
	public void relaunchedGameKeepsNoCountdownOfTheLastOne() {
		playLevel1();
		idle(150);
		// Destroying the first activity leaves 50 s on its countdown, and the 60 s idle in the new
		// level would pass that point.
		controller.pause().stop().destroy();
		playLevel1();
		idle(60);
		assertFalse(events().contains("type=time"));
	}
}
