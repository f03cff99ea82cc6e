package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.GameActor;

/** A cactus's body, seen as a stack of 33 px segments, walking between two limits. */
public class CactusBody extends DebugBody {
	public GameActor owner;
	private final float halfHeight;
	private float left, right;

	public CactusBody(Body body, float halfHeight) {
		super(body);
		this.halfHeight = halfHeight;
	}

	/** left and right (pixels, from the map's "Left" and "Right") bound its centre's walk; it sets off right. */
	public void setLimits(float left, float right) {
		// Pixels to world units at 32 px: a Left of 320 gives 10.
		this.left = left / 32;
		this.right = right / 32;
		go(1);
	}

	/**
	 * Centre of segment i (0 the bottom) in world units. Cactus reads every segment each frame it
	 * is active, so reading the bottom one also turns the walk back at a limit.
	 */
	public Vector2 getPosition(int i) {
		if (i == 0) {
			walk(left, right);
		}
		// Segments are 33 px (33/32 units) tall, stacked up from the bottom at -halfHeight.
		// Segment 0 is centred about 0.52 above it.
		return point(0, (i + 0.5f) * 33 / 32 - halfHeight);
	}
}
