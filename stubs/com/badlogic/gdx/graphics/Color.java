package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's Color, with the constants the code uses. Nothing is drawn, so only the
 * alpha is kept.
 */
public class Color {
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public static final Color LIGHT_GRAY = new Color(0.75f, 0.75f, 0.75f, 1);
	public static final Color DARK_GRAY = new Color(0.25f, 0.25f, 0.25f, 1);
	public float a;

	public Color(float r, float g, float b, float a) {
		this.a = a;
	}
}
