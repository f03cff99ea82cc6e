package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.math.n;
import com.zensalix.supermaxadventure.actor.GameActor;

/** A drawbridge's jointed bodies. */
public class BasculeBridgeBody {
	public GameActor actor;

	/** Position of part i (0 the joint) in world units. */
	public n getPosition(int i) {
		// TODO fill: the i-th part body's position
		return null;
	}

	public float getAngle() {
		// TODO fill: the bridge's angle in radians
		return 0;
	}
}
