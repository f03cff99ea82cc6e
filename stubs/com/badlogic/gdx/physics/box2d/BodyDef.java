package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.n;

/** Stand-in for libGDX's BodyDef, with the fields the code sets; World copies it. */
public class BodyDef {
	/** type */
	public BodyType a = BodyType.StaticBody;
	/** position */
	public final n b = new n();
	/** angularDamping */
	public float g;
	/** bullet */
	public boolean k;

	/** Stand-in for libGDX's BodyDef.BodyType. */
	public enum BodyType {
		StaticBody(org.jbox2d.dynamics.BodyType.STATIC), DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

		final org.jbox2d.dynamics.BodyType type;

		BodyType(org.jbox2d.dynamics.BodyType type) {
			this.type = type;
		}
	}
}
