package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** A gate on the world map to the world of worldIndex. */
public class WorldNode extends Image {
	public int worldIndex;

	/**
	 * worldIndex is stored as given, with no range check here.
	 */
	public WorldNode(int worldIndex) {
		super(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_gate));
		this.worldIndex = worldIndex;
	}
}
