package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2. */
public class Vector2 {
	public float x;
	public float y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		set(x, y);
	}

	public Vector2(Vector2 v) {
		set(v.x, v.y);
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 sub(Vector2 v) {
		return set(x - v.x, y - v.y);
	}

	public Vector2 scl(float scalar) {
		return set(x * scalar, y * scalar);
	}
}
