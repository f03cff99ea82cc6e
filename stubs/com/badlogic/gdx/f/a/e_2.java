package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Group under its obfuscated name; the children are kept by {@link Actor}. */
public class e_2 extends b_2 {
	@Override
	public void addActor(b_2 actor) {
		super.addActor(actor);
	}

	@Override
	public boolean removeActor(Actor actor) {
		return super.removeActor(actor);
	}
}
