package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Filter. */
public class Filter {
	public short categoryBits = 1;
	public short maskBits = -1;
}
