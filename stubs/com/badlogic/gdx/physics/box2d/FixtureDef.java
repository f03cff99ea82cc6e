package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's FixtureDef; Body copies it. */
public class FixtureDef {
	public Shape shape;
	public float friction = 0.2f;
	public float restitution;
	public float density;
	public final Filter filter = new Filter();
}
