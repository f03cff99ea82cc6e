package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Texture under its obfuscated name: it knows its size, nothing more. */
public class m {
	int width;
	int height;

	m() {
	}

	public m(k pixmap) {
		width = pixmap.width;
		height = pixmap.height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Holds no pixels, so there is nothing to release. */
	public void dispose() {
	}
}
