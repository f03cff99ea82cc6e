package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A level on the world map, its number on open (state 1) or locked art; a tap selects it and starts it. */
public class LevelNode extends Actor {
	final int level;
	final ItemData data = new ItemData();

	LevelNode(int level, String title, boolean open) {
		this.level = level;
		data.title = title;
		data.state = open ? 1 : 0;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The region index is the level number, so both arrays need a region at every level's
		// index.
		batch.draw(NewAssetsManager.getInstance().getTextureRegionArray(data.state == 1 ? TexturePath.map_level
				: TexturePath.map_locked).get(level), getX(), getY(), getWidth(), getHeight());
	}
}
