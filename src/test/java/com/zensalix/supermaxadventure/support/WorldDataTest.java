package com.zensalix.supermaxadventure.support;

import com.melvezo.videogame.adventure.kids.GameDriver;
import com.zensalix.supermaxadventure.resource.LevelManager;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WorldDataTest extends GameDriver {
	@Before
	public void startGame() {
		start();
	}

	/** Reads the save file again, as a new start of the game would. */
	private static WorldData reload() throws Exception {
		// WorldData keeps its instance in a private static field. Clearing it makes getInstance
		// read the save file again.
		Field instance = WorldData.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		return WorldData.getInstance();
	}

	/** An unlock is saved and read back; level 1 is always open, others only once unlocked. */
	@Test
	public void unlockIsSavedAndLoaded() throws Exception {
		WorldData data = WorldData.getInstance();
		assertTrue(data.isLevelUnlocked(1));
		assertFalse(data.isLevelUnlocked(3));
		// An empty level map lets the unlock through.
		LevelManager.getInstance().levelUnlockMap = new java.util.HashMap<Integer, Boolean>();
		data.unlockLevel(3);
		assertTrue(reload().isLevelUnlocked(3));
		// After a reload, level 0 counts as passed.
		assertTrue(reload().isLevelPassed(0));
	}

	/** Only an explicit false in the level map blocks an unlock; no map blocks every unlock. */
	@Test
	public void levelMapRulesTheUnlock() {
		WorldData data = WorldData.getInstance();
		LevelManager.getInstance().levelUnlockMap = new java.util.HashMap<Integer, Boolean>();
		LevelManager.getInstance().levelUnlockMap.put(4, false);
		data.unlockLevel(4);
		assertFalse(data.isLevelUnlocked(4));
		// With no level map at all, unlockLevel changes nothing.
		LevelManager.getInstance().levelUnlockMap = null;
		data.unlockLevel(5);
		assertFalse(data.isLevelUnlocked(5));
	}

	/** A broken save gives the defaults; a level with stars counts as unlocked. */
	@Test
	public void brokenSaveGivesDefaultsAndStarsUnlock() throws Exception {
		File file = new File(launcher.getFilesDir(), ".worlddbnew");
		// A cut-off save gives the defaults: map order "0" and level 2 still locked.
		Files.write(file.toPath(), "{\"unlockLevels\":[".getBytes());
		WorldData data = reload();
		assertEquals("0", data.save.playmapOrder);
		assertFalse(data.isLevelUnlocked(2));
		// A save with stars only for level 7 still opens level 7.
		Files.write(file.toPath(), "{\"levelStarMap\":{\"7\":\"3\"}}".getBytes());
		assertTrue(reload().isLevelUnlocked(7));
	}
}
