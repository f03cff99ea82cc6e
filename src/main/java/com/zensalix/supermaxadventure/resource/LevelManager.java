package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.maps.tiled.TiledMap;

import java.util.ArrayList;
import java.util.HashMap;

/** The world map's state: the loaded world's tile map, its nodes and the player's marker. */
public final class LevelManager {
	public static LevelManager instance;
	public TiledMap tiledMap;
	public b_2 playerMarker, selectedNode, cornerPanel;
	public boolean animating, layersChanged;
	/** Layer actors loaded but not yet added to the map stage. */
	public ArrayList<b_2> pendingActors = new ArrayList<b_2>();
	public CrossPromotionIcon crossPromotionIcon = new CrossPromotionIcon();
	/** Level to whether it can be unlocked: false for a level still to come; one map under both names. */
	public HashMap<Integer, Boolean> lockedLevels, levelUnlockMap;
	public Object mapObjects;
	public int currentWorld;

	public static LevelManager getInstance() {
		if (instance == null)
			instance = new LevelManager();
		return instance;
	}

	public void loadWorld(int index, boolean transition) {
		// TODO fill: load world index's tmx (TmxConfigReader) into tiledMap, build its nodes (LevelNode, WorldNode, ItemCountLabel) into pendingActors with layersChanged, the marker, selectedNode, cornerPanel; fill lockedLevels = levelUnlockMap; set currentWorld; animate the marker when transition
	}

	public Integer getSelectedLevel() {
		// TODO fill: the level number of the node the marker stands on, null when none
		return null;
	}

	public ItemData getLevelData(int level) {
		// TODO fill: the map data of the level's node (title, state), null when unknown
		return null;
	}

	public void onItemClicked(ItemData item) {
		// TODO fill: collect the tapped map item (coins, lives...) through GameManager
	}

	public boolean isLevelPlayable(int level) {
		// TODO fill: whether the level is unlocked (WorldData) and exists
		return false;
	}

	public void onLevelUnlocked(int level) {
		// TODO fill: mark the level's node unlocked on the map (MaxController.completeLevel)
	}

	public int worldOfLevel(int level) {
		// TODO fill: the 0-based world holding the level
		return 0;
	}

	public void setLevel(int level) {
		// TODO fill: move the marker onto the level's node and select it (ResultStage next level)
	}
}
