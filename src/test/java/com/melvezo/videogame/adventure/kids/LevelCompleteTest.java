package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.LevelManager;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.support.WorldData;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static android.view.KeyEvent.KEYCODE_D;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LevelCompleteTest extends GameDriver {
	/**
	 * Max walks to the end at x 54, jumping the gap and both pipes: the complete board shows, the
	 * finish is reported, level 2 is unlocked and saved; next level goes to the map, on level 2,
	 * where taps on levels wait for the marker's walk.
	 */
	@Test
	public void reachTheEndAndGoOn() throws Exception {
		// Max starts at the level's start; the jumps at x 19.5, 23.5 and 29.5 clear the gap at x
		// 20 and land him on and past the pipes.
		playLevel1();
		runJumpingAt(19.5f, 23.5f, 29.5f);
		until(() -> max().phase == MaxController.PhaseState.Complete);
		// D is released only once the phase is Complete, so Max is still running when he reaches x
		// 54.
		key(false, KEYCODE_D);
		assertTrue(events().contains("Page_Show Bundle[{Page=BOARD_COMPLETE}]"));
		assertTrue(events().contains("Level_Finish Bundle[{") && events().contains("levelcoin=3"));
		assertTrue(WorldData.getInstance().isLevelUnlocked(2));
		// The world save is read from the files directory, so this checks what was written to disk
		// and not only the unlock in memory.
		String saved = new String(Files.readAllBytes(new File(launcher.getFilesDir(), ".worlddbnew").toPath()));
		assertTrue(saved, saved.contains("\"2\""));
		// The board takes a moment before its buttons answer; 551, 375 is its next level button.
		idle(1.5);
		tap(551, 375);
		assertTrue(top() instanceof WorldMapStage);
		// the marker walks to level 2: a tap on level 1 meanwhile is ignored
		tap(192, 192);
		assertTrue(top() instanceof WorldMapStage);
		assertEquals(2, (int) LevelManager.getInstance().getSelectedLevel());
	}
}
