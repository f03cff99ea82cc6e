package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector2. The code reads the same vector as x/y and, through the
 * obfuscated name {@link n}, as d/e; both pairs are kept equal by every method that writes them.
 */
public class Vector2 {
	public float x;
	public float y;
	/** x under the obfuscated name. */
	public float d;
	/** y under the obfuscated name. */
	public float e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		set(x, y);
	}

	public Vector2 set(float x, float y) {
		this.x = this.d = x;
		this.y = this.e = y;
		return this;
	}
}
