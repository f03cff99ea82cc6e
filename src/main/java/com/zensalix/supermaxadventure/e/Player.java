package com.zensalix.supermaxadventure.e;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.PipeSensor;

/**
 * Max's physics body, moved by MaxController (as avatar) and GameScreen. World units of 32 px;
 * positions are the body's centre.
 */
public class Player {
	public enum PlayerState {
		Normal, Dying, Frozen
	}

	/** The pipe sensor the avatar touches. */
	public static class PipeContact {
		public PipeSensor sensor;
	}

	/** A body the avatar can stand on, such as a moving platform. */
	public static class Platform {
		public boolean isMoving() {
			// TODO fill: whether this ground moves
			return false;
		}

		public Vector2 getPosition() {
			// TODO fill: the platform's position in world units
			return null;
		}
	}

	/** The foot sensor: what the avatar stands on. */
	public static class GroundSensor {
		public Platform getGround() {
			// TODO fill: the body under the avatar's feet, null in the air
			return null;
		}
	}

	private final Body body;
	public boolean alive = true, hurt, fell, touchingPipe;
	public float slideSpeed, downHoldTime, downHoldLimit;
	public Vector2 lastSafePosition = new Vector2();
	public Object attachedObject;
	public PlayerState state = PlayerState.Normal;
	public final PipeContact pipeContact = new PipeContact();
	public final GroundSensor groundSensor = new GroundSensor();
	/** The platform the avatar stands on, or null. */
	public Platform platform;

	public Player(Body body) {
		this.body = body;
		// TODO fill: fixtures, foot and pipe sensors, contact handling setting hurt/fell/touchingPipe/pipeContact/attachedObject/platform/lastSafePosition
	}

	public Body getBody() {
		return body;
	}

	public float getPositionX() {
		return body.b().d;
	}

	public float getPositionY() {
		return body.b().e;
	}

	public float getX() {
		return getPositionX();
	}

	public float getY() {
		return getPositionY();
	}

	public float getVelocityX() {
		// TODO fill: the body's horizontal velocity
		return 0;
	}

	public float getVelocityY() {
		// TODO fill: the body's vertical velocity
		return 0;
	}

	public float getRunSpeed() {
		// TODO fill: the run speed the pad asks for (signed, units per second)
		return 0;
	}

	public float getMoveDirection() {
		// TODO fill: -1, 0 or 1 as the pad pushes
		return 0;
	}

	public float getWidth() {
		// TODO fill: body width in world units
		return 0;
	}

	public float getHeight() {
		// TODO fill: body height in world units (Small vs Big)
		return 0;
	}

	public void setPosition(Vector2 position) {
		body.a(position.x, position.y, 0);
	}

	public void setVelocity(Vector2 velocity) {
		body.a(velocity.x, velocity.y);
	}

	public boolean canJump() {
		// TODO fill: jump pressed while on the ground
		return false;
	}

	public boolean isOnGround() {
		// TODO fill: the foot sensor touches ground
		return false;
	}

	public boolean isFalling() {
		// TODO fill: moving down in the air
		return false;
	}

	public void startDuck() {
		// TODO fill: low body while ducking (Big only), slideSpeed
	}

	public void endDuck() {
		// TODO fill: back to the standing body
	}

	/** Frees the avatar from what it is attached to (the Waiting phase). */
	public void release() {
		// TODO fill: clear attachedObject, enable collisions, let it fall
	}

	/** Holds the avatar on attachedObject until release. */
	public void attach() {
		// TODO fill: fix the body to attachedObject
	}

	public void die() {
		// TODO fill: alive false, state Dying, the death jump without collisions
	}

	public void shrink() {
		// TODO fill: switch to the Small body
	}

	public void onFellOut() {
		// TODO fill: below the level (y < -4): stop the body
	}

	public void disableCollisions() {
		// TODO fill: fixtures stop colliding (pipes, death)
	}

	public void enableCollisions() {
		// TODO fill: fixtures collide again
	}

	public void resetHitState() {
		// TODO fill: clear hurt and fell
	}

	public void resetPhysics() {
		// TODO fill: zero velocity, awake dynamic body, upright
	}

	public void resetBody() {
		resetPhysics();
	}

	public void resetFlags() {
		// TODO fill: alive, state Normal, touchingPipe/attachedObject cleared, downHoldTime 0
	}

	public void resetState() {
		resetFlags();
	}

	public void resetAnimation() {
		// TODO fill: back to the standing frame (GameScreen.revivePlayer)
	}

	public void onRevived() {
		// TODO fill: what the avatar does after GameScreen.revivePlayer has placed it
	}
}
