package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Filter. */
public class Filter {
	/** categoryBits */
	public short a = 1;
	/** maskBits */
	public short b = -1;
}
