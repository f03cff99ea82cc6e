package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's RotateByAction under its obfuscated name. */
public class k extends a_2.Temporal {
	/** amount, in degrees */
	public float a;

	@Override
	void update(float percent, float step) {
		actor.setRotation(actor.getRotation() + a * step);
	}
}
