package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector3 under its obfuscated name. */
public class o extends Vector3 {
	public o(float x, float y, float z) {
		super(x, y, z);
	}

	/** set(x, y, z) */
	public o a(float x, float y, float z) {
		set(x, y, z);
		return this;
	}
}
