package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's Batch under its obfuscated name: it draws nothing. */
public class b_2 {
	/** draw(region, x, y) */
	public void a(TextureRegion region, float x, float y) {
	}

	/** draw(region, x, y, width, height) */
	public void a(TextureRegion region, float x, float y, float width, float height) {
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
	public void a(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
	}

	/** setColor(color) */
	public void a(Color color) {
	}
}
