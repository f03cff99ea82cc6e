package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle under its obfuscated name. */
public class m extends Rectangle {
	public m(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
