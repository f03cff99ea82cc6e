package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LevelFallTest extends GameDriver {
	/** A fall into the gap at x 20 is reported and takes a life; Max comes back at the checkpoint at x 14. */
	@Test
	public void fallIntoTheGapRevivesAtTheCheckpoint() {
		playLevel1();
		// This is read before the fall: the punish event reports the life count before one is
		// taken.
		int lives = (int) GameManager.getInstance().player.life;
		fallIntoTheGap();
		assertEquals(MaxController.PhaseState.Dead, max().phase);
		assertTrue(events().contains("Level_Punished Bundle[{life=" + lives + ", type=fall, fatal=1, level=1"));
		// Two seconds cover the death and the revive at the checkpoint.
		idle(2);
		assertEquals(lives - 1, GameManager.getInstance().player.life, 0);
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		assertEquals(14.5, max().avatar.getPositionX(), 0.01);
		assertEquals(2.45, max().avatar.getPositionY(), 0.01);
	}
}
