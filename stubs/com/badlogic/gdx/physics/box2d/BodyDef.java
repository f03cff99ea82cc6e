package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for libGDX's BodyDef, with the fields the code sets; World copies it. */
public class BodyDef {
	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();
	public float angularDamping;
	public boolean bullet;

	/** Stand-in for libGDX's BodyDef.BodyType. */
	public enum BodyType {
		/**
		 * libGDX also has KinematicBody, which is not offered here.
		 */
		StaticBody(org.jbox2d.dynamics.BodyType.STATIC), DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

		final org.jbox2d.dynamics.BodyType type;

		BodyType(org.jbox2d.dynamics.BodyType type) {
			this.type = type;
		}
	}
}
