/*
 * Loses the last life, declines the revive and retries level 1 from the try-again board, which
 * restarts it at x 2.5 with no coins.
 */
package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.stage.ResultStage;
import com.zensalix.supermaxadventure.support.Ads;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TryAgainTest extends GameDriver {
	/** Closing the revive dialog shows the try-again board, counting a retry of the level; its retry starts the level again. */
	@Test
	public void closeTheReviveDialogAndRetry() {
		playLevel1();
		GameManager.getInstance().player.life = 1;
		fallIntoTheGap();
		tap(520, 360);
		assertTrue(top() instanceof ResultStage);
		assertTrue(events().contains("Page_Show Bundle[{Page=BOARD_TRYAGAIN}]"));
		// retryCounts is keyed by level, so one declined revive gives level 1 a count of 1.
		assertEquals(1, (int) Ads.instance().retryCounts.get(1));
		// Waits for the board to settle before tapping its retry button.
		idle(1);
		tap(551, 375);
		assertTrue(top() instanceof HUDStage);
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		assertEquals(2.5, max().avatar.getPositionX(), 0.01);
		assertEquals(0, max().levelCoins);
		assertTrue(events().contains("Retry_IS"));
	}
}
