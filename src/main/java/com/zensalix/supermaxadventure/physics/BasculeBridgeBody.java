package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.GameActor;

/** A drawbridge's plank, hinged at its body's origin, seen as a joint tile and 14 half tiles. */
public class BasculeBridgeBody extends DebugBody {
	public GameActor actor;
	/** A tile's length along the plank (negative when it reaches left) and its height. */
	private final float tile, height;

	public BasculeBridgeBody(Body plank, float tile, float height) {
		super(plank);
		this.tile = tile;
		this.height = height;
	}

	/** Centre of part i (0 the joint) in world units. */
	public Vector2 getPosition(int i) {
		// The joint is centred half a tile out, and each half tile after it half a tile further
		// on: i 1 at 1.25 tiles, i 14 at 7.75. The plank spans 8 tiles, with centres half its
		// height below the hinge line.
		return point(i == 0 ? tile * 0.5f : tile * (0.75f + i * 0.5f), -height * 0.5f);
	}

	public float getAngle() {
		return body.getAngle();
	}
}
