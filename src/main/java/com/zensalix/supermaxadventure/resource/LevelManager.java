package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.WorldData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The world map's state: the loaded world's tile map, its nodes and the player's marker. The map's
 * "nodes" layer holds rectangles named levelN (property title) and gates (property world).
 */
public final class LevelManager {
	public static LevelManager instance;
	public TiledMap tiledMap;
	public Actor playerMarker, selectedNode, cornerPanel;
	public boolean animating, layersChanged;
	/** Layer actors loaded but not yet added to the map stage. */
	public ArrayList<Actor> pendingActors = new ArrayList<Actor>();
	public CrossPromotionIcon crossPromotionIcon = new CrossPromotionIcon();
	/**
	 * Each level of the world to whether it is still locked; WorldData reads it as levelUnlockMap,
	 * where false (already open) leaves the save alone.
	 */
	public HashMap<Integer, Boolean> lockedLevels = new HashMap<Integer, Boolean>(), levelUnlockMap = lockedLevels;
	public MapObjects mapObjects;
	public int currentWorld;
	private final LinkedHashMap<Integer, LevelNode> nodes = new LinkedHashMap<Integer, LevelNode>();

	public static LevelManager getInstance() {
		if (instance == null)
			instance = new LevelManager();
		return instance;
	}

	/** Loads the world's map and makes its actors; the marker stands on the saved level, else the first. */
	public void loadWorld(int index, boolean transition) {
		WorldData data = WorldData.getInstance();
		currentWorld = index;
		// The world index is saved as text.
		data.save.playmapOrder = String.valueOf(index);
		tiledMap = new TmxMapLoader(AdManager.getInstance()::resolveFile).load(TmxConfigReader.getInstance().getLine(index));
		mapObjects = tiledMap.getLayers().get("nodes").getObjects();
		pendingActors.clear();
		nodes.clear();
		lockedLevels.clear();
		for (MapObject object : mapObjects) {
			String name = object.getName();
			Object title = object.getProperties().get("title");
			Actor node;
			if (title != null) {
				// The name is "level" then the number: "level12" gives 12. Any other form throws
				// NumberFormatException.
				int level = Integer.parseInt(name.substring(5));
				boolean open = data.isLevelUnlocked(level);
				nodes.put(level, new LevelNode(level, (String) title, open));
				lockedLevels.put(level, !open);
				node = nodes.get(level);
			} else {
				// A node with no title must have a numeric "world" property.
				node = new WorldNode(Integer.parseInt((String) object.getProperties().get("world")));
			}
			// Every object in "nodes" must be a rectangle, or this cast throws.
			Rectangle r = ((RectangleMapObject) object).getRectangle();
			node.setBounds(r.x, r.y, r.width, r.height);
			node.setName(name);
			pendingActors.add(node);
		}
		playerMarker = new WorldMapCharacter();
		LevelNode stand = null;
		// stand is the first level node in map order, replaced by the saved stand's node if it is
		// found. The layer needs at least one level node, since select reads it.
		for (LevelNode node : nodes.values())
			if (stand == null || node.getName().equals(data.save.maxStandPosName))
				stand = node;
		select(stand, false);
		Group panel = new Group();
		panel.addActor(button(TexturePath.map_last, "last", 0));
		panel.addActor(button(TexturePath.map_next, "next", 60));
		cornerPanel = panel;
		pendingActors.add(playerMarker);
		pendingActors.add(cornerPanel);
		pendingActors.add(crossPromotionIcon);
	}

	private static Actor button(String region, String name, float x) {
		Actor button = new Image(NewAssetsManager.getInstance().getTextureRegion(region));
		button.setName(name);
		button.setX(x);
		return button;
	}

	/** Selects the node; the marker walks or jumps onto it when it is playable, and it becomes the saved stand. */
	void select(LevelNode node, boolean walk) {
		selectedNode = node;
		layersChanged = true;
		// A locked node is still selected, but the marker stays put and the saved stand is
		// unchanged.
		if (!isLevelPlayable(node.level))
			return;
		WorldData.getInstance().save.maxStandPosName = node.getName();
		playerMarker.clearActions();
		// The marker lands 8 px in from the node's left on its top edge. A node at (100, 200) with
		// height 40 gives (108, 240).
		float dx = node.getX() + 8 - playerMarker.getX(), dy = node.getY() + node.getHeight() - playerMarker.getY();
		animating = walk;
		if (walk)
			playerMarker.addAction(Actions.sequence(Actions.moveBy(dx, dy, 1, null), new Action() {
				@Override
				public boolean act(float delta) {
					animating = false;
					return true;
				}
			}));
		else
			playerMarker.setPosition(playerMarker.getX() + dx, playerMarker.getY() + dy);
	}

	public Integer getSelectedLevel() {
		return selectedNode == null ? null : ((LevelNode) selectedNode).level;
	}

	public ItemData getLevelData(int level) {
		LevelNode node = nodes.get(level);
		return node == null ? null : node.data;
	}

	/** The shipped maps place no items. */
	public void onItemClicked(ItemData item) {
	}

	public boolean isLevelPlayable(int level) {
		// A level missing from the map gives null, which counts as not playable.
		return Boolean.FALSE.equals(lockedLevels.get(level));
	}

	public void onLevelUnlocked(int level) {
		if (nodes.containsKey(level)) {
			lockedLevels.put(level, false);
			// State 1 switches LevelNode to the open art.
			nodes.get(level).data.state = 1;
		}
	}

	/** Ten levels a world, as WorldData counts chapters. */
	public int worldOfLevel(int level) {
		// Levels 1..10 give 0 and 11 gives 1. Level 0 also gives 0, since integer division rounds
		// toward zero.
		return (level - 1) / 10;
	}

	/** Walks the marker onto the level's node, if this world has one. */
	public void setLevel(int level) {
		if (nodes.containsKey(level))
			select(nodes.get(level), true);
	}
}
