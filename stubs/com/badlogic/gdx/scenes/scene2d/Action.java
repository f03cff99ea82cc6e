package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's Action. */
public abstract class Action {
	/** The actor it was added to. */
	protected Actor actor;

	/** Runs the action for delta seconds; true when it is done (its actor then drops it). */
	public abstract boolean act(float delta);

	public void setActor(Actor actor) {
		this.actor = actor;
	}

	/** Makes it run again from its start. */
	public void restart() {
	}
}
