package com.zensalix.supermaxadventure.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.zensalix.supermaxadventure.actor.WorldUtils;

/** One box2d body of a level object; positions in world units. */
public class DebugBody {
	protected Body body;
	/** Whether drop has swapped the body for one that falls through everything. */
	protected boolean dropped;
	/** A walker's direction (1 right, -1 left), last x and frames it has not moved. */
	protected float dir;
	/**
	 * Starts at 0, so the first walk frame away from x 0 never counts as stuck.
	 */
	private float lastX;
	private int stuck;

	public DebugBody(Body body) {
		this.body = body;
	}

	public float getX() {
		return body.getPosition().x;
	}

	public float getY() {
		return body.getPosition().y;
	}

	/** Once a frame, from its actor's act, out of the world step. */
	public void step(float delta) {
	}

	/** Hit by the avatar's axe. */
	public void hit() {
	}

	public void destroy() {
		// The body must not be used once destroyed.
		WorldUtils.world().destroyBody(body);
	}

	/** Sets off walking in direction dir (1 right, -1 left), without friction. */
	protected void go(float dir) {
		this.dir = dir;
		// The walker moves at 1.5 units a second, and its vertical speed is set to 0.
		body.setLinearVelocity(dir * 1.5f, 0);
	}

	/** Turns a walk back once its centre passes left or right (world units), or it is stopped for 10 frames. */
	protected void walk(float left, float right) {
		float x = getX();
		// stuck counts consecutive frames with under 0.001 of movement.
		stuck = Math.abs(x - lastX) < 0.001f ? stuck + 1 : 0;
		// It only turns when heading outward, so a walker already past a limit and heading back is
		// not flipped again every frame.
		if (x < left && dir < 0 || x > right && dir > 0 || stuck > 10) {
			go(-dir);
			stuck = 0;
		}
		lastX = x;
	}

	/** The point (x, y) of the body's own units, in the world. */
	protected Vector2 point(float x, float y) {
		float angle = body.getAngle(), cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		return new Vector2(getX() + x * cos - y * sin, getY() + x * sin + y * cos);
	}

	/** Swaps the body for one without fixtures, which falls through everything, spinning. */
	protected void drop(float spin) {
		Body falling = WorldUtils.body(BodyType.DynamicBody, getX(), getY());
		// The new body takes the old one's position and angle, read before the old body is
		// destroyed.
		falling.setTransform(getX(), getY(), body.getAngle());
		falling.setAngularVelocity(spin);
		// After this, body refers only to the falling body.
		destroy();
		body = falling;
		dropped = true;
	}
}
