package com.badlogic.gdx.f.a.a;

/** Stand-in for libGDX's AlphaAction under its obfuscated name: it moves the actor's alpha to a. */
public class b_2 extends a_2.Temporal {
	/** alpha, at the end */
	public float a;
	private float start;

	@Override
	void begin() {
		start = actor.getColor().L;
	}

	@Override
	void update(float percent, float step) {
		actor.getColor().L = start + (a - start) * percent;
	}
}
