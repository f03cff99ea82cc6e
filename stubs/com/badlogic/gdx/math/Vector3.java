package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector3. */
public class Vector3 {
	public float x;
	public float y;
	public float z;

	public Vector3(float x, float y, float z) {
		set(x, y, z);
	}

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}
}
