package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The figure of Max on the map: the stage's at its bottom left corner, LevelManager's marker on a level. */
public class WorldMapCharacter extends Image {
	public WorldMapCharacter() {
		// The Image takes its size from the map_max region; callers place it.
		super(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_max));
	}
}
