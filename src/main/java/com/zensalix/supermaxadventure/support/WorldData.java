/*
 * Singleton holding level progress, loaded from and written to the local file .worlddbnew as JSON.
 * The constructor reads the file or falls back to defaults, normalizes the data, then rebuilds two
 * derived values from the unlocked levels: the set of chapters touched and the highest level
 * number. unlockLevel updates the save and both derived values, then writes the file at once.
 */
package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;
import com.zensalix.supermaxadventure.resource.LevelManager;
import com.zensalix.supermaxadventure.resource.TmxConfigReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WorldData {
	private static WorldData instance;
	/**
	 * Only ever raised. It stays -1 until a numeric level is restored or unlocked, and after
	 * construction it is at least 1 because level 1 is always unlocked.
	 */
	private static int maxPassedLevel = -1;

	/**
	 * Holds chapter indices derived from unlocked levels, as checked by isLevelPassed.
	 */
	private HashSet<Integer> passedLevels = new HashSet<Integer>();

	public SaveData save;

	private WorldData() {
		FileHandle file = Gdx.files.local(".worlddbnew");
		if (file.exists()) {
			try {
				Json json = new Json();
				json.setIgnoreUnknownFields(true);
				save = json.fromJson(SaveData.class, file.readString());
			} catch (SerializationException e) {
				System.out.println("load world faild");
			}

		}
		if (save == null) {
			save = new SaveData();
			save.levelStarMap = new HashMap<String, String>();
			save.unlockLevels = new HashSet<String>();
			save.playmapOrder = "0";
			save.maxStandPosName = "level1";
			save.userLevel = "1";
		}

		// normalizeSave must run first: it fills in any null fields a loaded save may lack, and it
		// completes unlockLevels before restoreUnlockedLevels reads it.
		normalizeSave();
		restoreUnlockedLevels();

	}

	private void restoreUnlockedLevels() {
		for (String level : save.unlockLevels) {
			// Non-numeric entries, such as keys copied from levelStarMap, stay in the save but are
			// skipped here.
			if (StringUtil.isNumeric(level)) {
				passedLevels.add(getChapterIndex(Integer.parseInt(level)));
				updateMaxLevel(Integer.parseInt(level));
			}
		}
	}

	private static void updateMaxLevel(int level) {
		if (level > maxPassedLevel) {
			maxPassedLevel = level;
		}
	}

	private static int getChapterIndex(int level) {
		// Levels are 1-based, so levels 1 to 10 map to chapter 0 and level 11 to chapter 1. Level
		// 0 or below prints an error and falls to chapter 0.
		level = level - 1;
		if (level < 0) {
			System.err.print("error");
			return 0;
		} else {
			// ten levels per chapter
			return level / 10;
		}
	}

	private void normalizeSave() {
		if (save.levelStarMap == null) {
			save.levelStarMap = new HashMap<String, String>();
		}
		// An empty set is replaced too; either way level 1 is added below.
		if (save.unlockLevels == null || save.unlockLevels.size() <= 0) {
			save.unlockLevels = new HashSet<String>();
		}
		if (save.maxStandPosName == null
				|| save.maxStandPosName.startsWith("link")) {
			save.maxStandPosName = "level1";
		}

		// Every level with a star entry counts as unlocked.
		save.unlockLevels.add("1");
		Set<String> levelSet = save.levelStarMap.keySet();
		for (String level : levelSet) {
			save.unlockLevels.add(level);
		}

		if (DebugFlags.unlockAll) {
			for (int i = 1; i <= 41; i++) {
				save.unlockLevels.add(String.valueOf(i));
			}
		}
	}

	static public WorldData getInstance() {
		if (instance == null) {
			instance = new WorldData();
		}

		return instance;
	}

	public final boolean isLevelUnlocked(int level) {
		return DebugFlags.unlockAll
				|| save.unlockLevels.contains(String.valueOf(level));
	}

	public final boolean isLevelPassed(int chapter) {
		return passedLevels.contains(chapter);
	}

	public final void unlockLevel(int level) {
		HashMap<Integer, Boolean> unlockLevelMap = LevelManager.getInstance().levelUnlockMap;
		if (unlockLevelMap == null) {
			return;
		}

		// A null map blocks every unlock. Levels missing from the map are allowed, and only an
		// explicit false blocks one.
		Boolean unlock = unlockLevelMap.get(level);
		if (unlock != null && unlock == false) {
			return;
		}

		save.unlockLevels.add(String.valueOf(level));
		passedLevels.add(getChapterIndex(level));
		updateMaxLevel(level);

		// Each unlock rewrites the whole save file.
		this.saveData();
	}

	public final int getPlayMapIndex() {
		if (StringUtil.isNumeric(save.playmapOrder)) {
			int index = Integer.parseInt(save.playmapOrder);
			// An index with no config line falls back to map 0, as does a non-numeric value.
			if (TmxConfigReader.getInstance().getLine(index) != null) {
				return index;
			}
		}

		return 0;
	}

	public final void saveData() {
		Json json = new Json();
		String text = json.toJson(save);
		// The false argument overwrites the file rather than appending.
		Gdx.files.local(".worlddbnew").writeString(
				text, false);
	}

	public static int getMaxLevel() {
		return maxPassedLevel;
	}

	public static class SaveData {
		public String playmapOrder;
		public String userLevel;
		public HashSet<String> unlockLevels;
		public HashMap<String, String> levelStarMap;
		public String maxStandPosName;

		private SaveData() {
		}
	}
}
