package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.stage.ResultStage;

import org.junit.Test;

import static android.view.KeyEvent.KEYCODE_D;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LevelPauseTest extends GameDriver {
	/** Pause stops play under the pause board; its resume plays on; its world map button leaves for the map. */
	@Test
	public void pauseResumeAndBackToTheMap() {
		playLevel1();
		tap(755, 440);
		assertTrue(top() instanceof ResultStage);
		assertTrue(events().contains("Page_Show Bundle[{Page=BOARD_PAUSE}]"));
		assertEquals(MaxController.PhaseState.Paused, max().phase);
		assertTrue(max().stage.isStop());
		idle(1);
		tap(551, 375);
		assertTrue(top() instanceof HUDStage);
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		hold(KEYCODE_D, 0.5);
		assertTrue(max().avatar.getPositionX() > 4);
		tap(755, 440);
		idle(1);
		tap(701, 375);
		assertTrue(top() instanceof WorldMapStage);
		assertTrue(events().contains("BackToMap_IS"));
	}
}
