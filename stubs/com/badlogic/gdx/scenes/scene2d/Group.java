package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's Group; the children are kept by {@link Actor}. */
public class Group extends Actor {
	@Override
	public void addActor(Actor actor) {
		super.addActor(actor);
	}

	@Override
	public boolean removeActor(Actor actor) {
		return super.removeActor(actor);
	}
}
