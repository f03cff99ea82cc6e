package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion. */
public class TextureRegion {
	Texture texture;
	int x;
	int y;
	int regionWidth;
	int regionHeight;
	private boolean flipY;

	public TextureRegion() {
	}

	/** The whole texture. */
	public TextureRegion(Texture texture) {
		set(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	void set(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		regionWidth = width;
		regionHeight = height;
	}

	/** A part of region, x and y from its corner. */
	public void setRegion(TextureRegion region, int x, int y, int width, int height) {
		set(region.texture, region.x + x, region.y + y, width, height);
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}

	public boolean isFlipY() {
		return flipY;
	}

	/** Only the vertical flip is kept, as only it is read back. */
	public void flip(boolean x, boolean y) {
		flipY ^= y;
	}
}
