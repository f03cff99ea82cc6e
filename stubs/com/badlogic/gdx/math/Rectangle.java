package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Rectangle. The code reads x, y, width and height also as c, d, e and f
 * (the obfuscated names, see {@link m}); the constructors set both.
 */
public class Rectangle {
	public float x;
	public float y;
	public float width;
	public float height;
	/** x under the obfuscated name. */
	public float c;
	/** y under the obfuscated name. */
	public float d;
	/** width under the obfuscated name. */
	public float e;
	/** height under the obfuscated name. */
	public float f;

	public Rectangle() {
	}

	public Rectangle(float x, float y, float width, float height) {
		this.x = this.c = x;
		this.y = this.d = y;
		this.width = this.e = width;
		this.height = this.f = height;
	}
}
