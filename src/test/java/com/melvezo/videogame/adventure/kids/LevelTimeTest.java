/*
 * Runs level 1's clock out and checks the restart: a time report, the Dead phase, then play from
 * the start with coins reset, lives kept and a fresh clock.
 */
package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;

import static android.view.KeyEvent.KEYCODE_D;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LevelTimeTest extends GameDriver {
	/** Level 1's 200 s run out: that is reported, and the level starts again with its full time and no life taken. */
	@Test
	public void runningOutOfTimeRestartsTheLevel() {
		playLevel1();
		float lives = GameManager.getInstance().player.life;
		hold(KEYCODE_D, 1);
		assertEquals(1, max().levelCoins);
		// About 1 s of walking plus 190 s idle stays under the 200 s limit, so no time report is
		// expected yet.
		idle(190);
		assertFalse(events().contains("type=time"));
		until(() -> events().contains("type=time, fatal=1, level=1"));
		assertEquals(MaxController.PhaseState.Dead, max().phase);
		idle(2);
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		assertEquals(2.5, max().avatar.getPositionX(), 0.01);
		assertEquals(0, max().levelCoins);
		assertEquals(lives, GameManager.getInstance().player.life, 0);
		// Nothing new may be logged over the next 195 s, which fits inside a fresh 200 s.
		String logged = events();
		idle(195);
		assertEquals(logged, events());
	}
}
