package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's FixtureDef; Body copies it. */
public class FixtureDef {
	/** shape */
	public Shape a;
	/** friction */
	public float b = 0.2f;
	/** restitution */
	public float c;
	/** density */
	public float d;
	/** filter */
	public final Filter f = new Filter();
}
