package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Pixmap: it keeps its size, no pixels. */
public class Pixmap {
	final int width;
	final int height;

	public Pixmap(int width, int height, Format format) {
		this.width = width;
		this.height = height;
	}

	public void setColor(Color color) {
	}

	/**
	 * Does nothing, unlike libGDX, which fills the pixmap with the set color.
	 */
	public void fill() {
	}

	/** Holds no pixels, so there is nothing to release. */
	public void dispose() {
	}

	/** Stand-in for libGDX's Pixmap.Format. */
	public enum Format {
		RGBA8888
	}
}
