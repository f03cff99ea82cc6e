package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A level on the world map, its number on open (state 1) or locked art; a tap starts LevelManager's selected level. */
public class LevelNode extends b_2 {
	final int level;
	final ItemData data = new ItemData();

	LevelNode(int level, String title, boolean open) {
		this.level = level;
		data.title = title;
		data.state = open ? 1 : 0;
	}

	/** WorldMapStage hit-tests only a touchDown, then reads the selection: a hit on the node selects it. */
	@Override
	protected Actor hit(float x, float y) {
		Actor hit = super.hit(x, y);
		if (hit == this)
			LevelManager.getInstance().select(this, false);
		return hit;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		batch.a(NewAssetsManager.getInstance().getTextureRegionArray(data.state == 1 ? TexturePath.map_level
				: TexturePath.map_locked).get(level), getX(), getY(), getWidth(), getHeight());
	}
}
