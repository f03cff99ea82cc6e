package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Pixmap under its obfuscated name: it keeps its size, no pixels. */
public class k {
	final int width;
	final int height;

	public k(int width, int height, b_2 format) {
		this.width = width;
		this.height = height;
	}

	/** setColor(color) */
	public void a(Color color) {
	}

	/** fill() */
	public void a() {
	}

	/** Holds no pixels, so there is nothing to release. */
	public void dispose() {
	}

	/** Stand-in for libGDX's Pixmap.Format under its obfuscated name. */
	public enum b_2 {
		RGBA8888
	}
}
