package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.GameActor;

/** A falling brick piece's body. */
public class BrokenBrickBody extends DebugBody {
	public GameActor actor;

	public BrokenBrickBody(Body body) {
		super(body);
	}
}
