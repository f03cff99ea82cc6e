package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's Color, with the constants the code uses under their obfuscated names (in
 * the field order of older libGDX). Nothing is drawn, so only the alpha is kept, as the field L.
 */
public class Color {
	/** BLACK */
	public static final Color b = new Color(0, 0, 0, 1);
	/** LIGHT_GRAY */
	public static final Color d = new Color(0.75f, 0.75f, 0.75f, 1);
	/** DARK_GRAY */
	public static final Color f = new Color(0.25f, 0.25f, 0.25f, 1);
	/** alpha */
	public float L;

	Color(float r, float g, float b, float a) {
		L = a;
	}
}
