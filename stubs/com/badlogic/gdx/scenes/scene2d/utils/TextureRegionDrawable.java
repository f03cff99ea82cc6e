package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;

/** Stand-in for libGDX's TextureRegionDrawable: the region an image shows. */
public class TextureRegionDrawable {
	private final TextureRegion region;

	public TextureRegionDrawable(TextureRegion region) {
		this.region = region;
	}

	public void draw(Batch batch, float x, float y, float width, float height) {
		batch.draw(region, x, y, width, height);
	}
}
