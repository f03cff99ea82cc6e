package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.math.n;
import com.zensalix.supermaxadventure.actor.GameActor;

/** A cactus's stacked segment bodies, moving between two limits. */
public class CactusBody {
	public GameActor owner;

	/** left and right bound its walk, from the map's "Left" and "Right". */
	public void setLimits(float left, float right) {
		// TODO fill: keep the walk within left..right
	}

	/** Position of segment i (0 the bottom) in world units. */
	public n getPosition(int i) {
		// TODO fill: the i-th segment body's position
		return null;
	}
}
