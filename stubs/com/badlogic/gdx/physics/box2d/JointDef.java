package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's JointDef; World copies it. */
public abstract class JointDef {
	public Body bodyA;
	public Body bodyB;
	public boolean collideConnected;

	/** A JBox2D def with the subclass's own fields. */
	protected abstract org.jbox2d.dynamics.joints.JointDef jbox();
}
