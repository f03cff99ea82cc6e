package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

/**
 * Stand-in for libGDX's TextureRegion. The obfuscated name {@link n} reads the size as the fields
 * q and r, which is therefore where it is kept.
 */
public class TextureRegion {
	m texture;
	int x;
	int y;
	/** regionWidth */
	public int q;
	/** regionHeight */
	public int r;
	private boolean flipY;

	void set(m texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		q = width;
		r = height;
	}

	public int getRegionWidth() {
		return q;
	}

	public int getRegionHeight() {
		return r;
	}

	/** isFlipY() */
	public boolean j() {
		return flipY;
	}

	/** flip(x, y); only the vertical flip is kept, as only it is read back. */
	public void a(boolean x, boolean y) {
		flipY ^= y;
	}
}
