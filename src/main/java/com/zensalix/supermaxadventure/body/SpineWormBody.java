package com.zensalix.supermaxadventure.body;

import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.actor.SpineWorm;
import com.zensalix.supermaxadventure.actor.WorldUtils;
import com.zensalix.supermaxadventure.physics.DebugBody;

/**
 * The worm's body: an egg that falls from its init position and hatches where it lands, then a
 * worm walking between its limits.
 */
public class SpineWormBody extends DebugBody {
	public Enemy owner;
	/**
	 * The limits kept here are for the centre: each given edge limit moved inward by half. For
	 * example, half 0.5 with edges 2..10 gives 2.5..9.5.
	 */
	private final float half, left, right;
	private final Vector2 init;
	/**
	 * Starting at MAX_VALUE means the first step can never count as landed, since no finite y
	 * reaches it.
	 */
	private float lastY = Float.MAX_VALUE;
	private boolean hatched;

	/** A square of half size half at (x, y), walking with its edges within left..right (world units). */
	public SpineWormBody(float x, float y, float half, float left, float right) {
		super(WorldUtils.createSlider(x, y, half));
		this.half = half;
		this.left = left + half;
		this.right = right - half;
		init = new Vector2(x, y);
	}

	public float getHeight() {
		return half * 2;
	}

	public void setVelocity(Vector2 velocity) {
		body.setLinearVelocity(velocity.x, velocity.y);
	}

	/** Back to the init position as a still egg, with a new body if it had dropped. */
	public void reset() {
		destroy();
		WorldUtils.owner = owner;
		body = WorldUtils.createSlider(init.x, init.y, half);
		dropped = hatched = false;
		lastY = Float.MAX_VALUE;
	}

	public void setInitPosition(Vector2 position) {
		init.set(position.x, position.y);
		body.setTransform(position.x, position.y, 0);
	}

	/** Struck, it turns over and falls through the ground. */
	@Override
	public void hit() {
		((SpineWorm) owner).requestFallDown();
	}

	@Override
	public void step(float delta) {
		// Below y -2 the worm is removed, whatever state it is in.
		if (getY() < -2) {
			owner.requestRemove();
		} else if (owner.faceToDown) {
			// A face-down worm drops only once, then falls through everything until it is below
			// -2.
			if (!dropped) {
				drop(0);
			}
		} else if (hatched) {
			walk(left, right);
			owner.faceToLeft = dir < 0;
		} else if (getY() >= lastY - 0.001f) {
			hatched = true;
			((SpineWorm) owner).requestBecomeWorm();
			go(-1);
		}
		// lastY is updated every frame, so the landing test compares consecutive frames.
		lastY = getY();
	}
}
