package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX's RotateByAction. */
public class RotateByAction extends TemporalAction {
	/** In degrees. */
	public float amount;

	@Override
	void update(float percent, float step) {
		actor.setRotation(actor.getRotation() + amount * step);
	}
}
