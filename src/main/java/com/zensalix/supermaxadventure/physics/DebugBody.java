package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.physics.box2d.Body;

/** One box2d body of a level object; positions in world units. */
public class DebugBody {
	protected final Body body;

	public DebugBody(Body body) {
		this.body = body;
	}

	public float getX() {
		return body.b().d;
	}

	public float getY() {
		return body.b().e;
	}
}
