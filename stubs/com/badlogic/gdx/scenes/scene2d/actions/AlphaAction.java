package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX's AlphaAction: it moves the actor's alpha to alpha. */
public class AlphaAction extends TemporalAction {
	/** The alpha at the end. */
	public float alpha;
	private float start;

	@Override
	void begin() {
		start = actor.getColor().a;
	}

	@Override
	void update(float percent, float step) {
		actor.getColor().a = start + (alpha - start) * percent;
	}
}
