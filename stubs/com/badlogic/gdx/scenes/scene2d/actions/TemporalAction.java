package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/** Stand-in for libGDX's TemporalAction: update runs each act over duration seconds, then the action is done. */
public abstract class TemporalAction extends Action {
	public float duration;
	/** Null is linear. */
	public Interpolation interpolation;
	/** Seconds run; below 0 until the first act. */
	private float time = -1;
	private float last;

	@Override
	public boolean act(float delta) {
		if (time < 0) {
			time = 0;
			last = 0;
			begin();
		}
		time += delta;
		float percent = time >= duration ? 1 : time / duration;
		if (interpolation != null) {
			percent = interpolation.apply(percent);
		}
		update(percent, percent - last);
		last = percent;
		return time >= duration;
	}

	@Override
	public void restart() {
		time = -1;
	}

	void begin() {
	}

	/** Sets the actor percent of the way; step is the part since the last update. */
	abstract void update(float percent, float step);
}
