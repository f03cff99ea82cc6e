package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b.b_2;

/** A gate on the world map to the world of worldIndex. */
public class WorldNode extends b_2 {
	public int worldIndex;

	public WorldNode(int worldIndex) {
		super(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_gate));
		this.worldIndex = worldIndex;
	}
}
