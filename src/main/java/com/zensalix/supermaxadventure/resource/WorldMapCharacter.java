package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b.b_2;

/** The figure of Max on the map: the stage's at its bottom left corner, LevelManager's marker on a level. */
public class WorldMapCharacter extends b_2 {
	public WorldMapCharacter() {
		super(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_max));
	}
}
