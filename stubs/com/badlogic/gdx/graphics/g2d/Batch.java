package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's Batch: it draws nothing. */
public class Batch {
	/**
	 * No begin() needed here; libGDX's SpriteBatch throws without it.
	 */
	public void draw(TextureRegion region, float x, float y) {
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
	}

	public void setColor(Color color) {
	}
}
