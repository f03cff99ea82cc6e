package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2 under its obfuscated name; its methods read d/e. */
public class n extends Vector2 {
	public n() {
	}

	public n(float x, float y) {
		super(x, y);
	}

	public n(n v) {
		super(v.d, v.e);
	}

	/** set(x, y) */
	public n a(float x, float y) {
		set(x, y);
		return this;
	}

	/** sub(v) */
	public n b(n v) {
		set(d - v.d, e - v.e);
		return this;
	}

	/** scl(scalar) */
	public n a(float scalar) {
		set(d * scalar, e * scalar);
		return this;
	}
}
