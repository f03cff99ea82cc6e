package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector3. The obfuscated name {@link o} reads x/y as a/b; every method
 * that writes the vector writes both names.
 */
public class Vector3 {
	public float x;
	public float y;
	public float z;
	/** x under the obfuscated name. */
	public float a;
	/** y under the obfuscated name. */
	public float b;

	public Vector3(float x, float y, float z) {
		set(x, y, z);
	}

	public Vector3 set(float x, float y, float z) {
		this.x = this.a = x;
		this.y = this.b = y;
		this.z = z;
		return this;
	}
}
