/*
 * Same last-life fall as the coin revive, but the dialog's video button pays instead: after 2 s
 * the HUD is back with one life, a toast and a closed-video log, and Max plays on from the
 * checkpoint.
 */
package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.stage.ReviveDialog;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReviveVideoTest extends GameDriver {
	/** The revive dialog's video gives a life; when the window has the focus back, Max plays on from the checkpoint. */
	@Test
	public void reviveWithAVideo() {
		playLevel1();
		// With one life, the fall leaves none and the revive dialog shows instead of a plain
		// respawn.
		GameManager.getInstance().player.life = 1;
		fallIntoTheGap();
		assertTrue(top() instanceof ReviveDialog);
		tap(443, 130);
		// Gives the video time to close and the window to get its focus back before play resumes.
		idle(2);
		assertTrue(top() instanceof HUDStage);
		assertEquals(1, GameManager.getInstance().player.life, 0);
		assertEquals("congratulations, you revive", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("HUDStage").stream().anyMatch(log -> log.msg.startsWith("Show VideoAd closed")));
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		assertEquals(14.5, max().avatar.getPositionX(), 0.01);
		assertTrue(events().contains("Revive_Video"));
	}
}
