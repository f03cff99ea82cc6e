package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.GameActor;

/** A falling brick piece's body: it breaks (goes, with its actor) once it stops falling. */
public class BrokenBrickBody extends DebugBody {
	public GameActor actor;
	private float lastY = Float.MAX_VALUE;

	public BrokenBrickBody(Body body) {
		super(body);
	}

	@Override
	public void step(float delta) {
		// The first step never passes, as lastY starts at MAX_VALUE. A piece that has stopped
		// falling, or is below -2, goes.
		if (getY() >= lastY - 0.001f || getY() < -2) {
			destroy();
			actor.requestActive(false);
		}
		lastY = getY();
	}
}
