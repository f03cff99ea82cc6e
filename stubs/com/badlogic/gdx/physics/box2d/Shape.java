package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Shape, over a JBox2D shape. */
public abstract class Shape {
	abstract org.jbox2d.collision.shapes.Shape shape();

	/** Nothing to free. */
	public void dispose() {
	}
}
