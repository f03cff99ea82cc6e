package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

/** Stand-in for libGDX's TextureRegion under its obfuscated name. */
public class n extends TextureRegion {
	public n() {
	}

	/** The whole texture. */
	public n(m texture) {
		set(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	/** setRegion(region, x, y, width, height): a part of region, x and y from its corner. */
	public void a(n region, int x, int y, int width, int height) {
		set(region.texture, region.x + x, region.y + y, width, height);
	}
}
