package com.zensalix.supermaxadventure.e;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.zensalix.supermaxadventure.actor.BasculeBridge;
import com.zensalix.supermaxadventure.actor.BrickGenerator;
import com.zensalix.supermaxadventure.actor.BrokenBrick;
import com.zensalix.supermaxadventure.actor.Cactus;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.actor.GameActor;
import com.zensalix.supermaxadventure.actor.PipeSensor;
import com.zensalix.supermaxadventure.actor.StaticBrick;
import com.zensalix.supermaxadventure.actor.WorldUtils;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.stage.NewLevelStage;

import java.util.ArrayList;

/**
 * Max's physics body, moved by MaxController (as avatar) and GameScreen. World units of 32 px;
 * positions are the body's centre. A frictionless circle never turns (its massless foot sensor
 * finds the ground).
 */
public class Player {
	/**
	 * RADIUS makes the body 0.9 units across. WALK, RUN and JUMP are speeds in units per second.
	 */
	private static final float RADIUS = 0.45f, WALK = 4, RUN = 6, JUMP = 11;

	public enum PlayerState {
		Normal, Dying, Frozen
	}

	/** The pipe sensor the avatar touches (or touched last). */
	public static class PipeContact {
		public PipeSensor sensor;
	}

	/** A ground body of the map the avatar can stand on. */
	public static class Platform {
		private final Body body;

		/** A static box over r (pixels). */
		public Platform(Rectangle r) {
			body = WorldUtils.box(r, this, false);
		}

		public boolean isMoving() {
			Vector2 v = body.getLinearVelocity();
			return v.x != 0 || v.y != 0;
		}

		public Vector2 getPosition() {
			return body.getPosition();
		}
	}

	/** The foot sensor: how many things are under the avatar's feet, and the last ground of them. */
	public static class GroundSensor {
		int count;
		Platform ground;

		public Platform getGround() {
			return count > 0 ? ground : null;
		}
	}

	private final Body body;
	private final Fixture fixture, foot;
	private boolean ducking;
	/** The enemies, cacti and broken bricks touching the body; an active one hurts it unless Max blinks or is invincible. */
	private final ArrayList<Object> enemies = new ArrayList<Object>();
	public boolean alive = true, hurt, fell, touchingPipe;
	public float slideSpeed, downHoldTime, downHoldLimit = 0.3f;
	public Vector2 lastSafePosition = new Vector2();
	public Object attachedObject;
	public PlayerState state = PlayerState.Normal;
	public final PipeContact pipeContact = new PipeContact();
	public final GroundSensor groundSensor = new GroundSensor();
	/** The moving platform carrying the avatar; none of the maps has one. */
	public Platform platform;

	public Player(World world, Vector2 position) {
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		def.position.set(position.x, position.y);
		body = world.createBody(def);
		CircleShape circle = new CircleShape();
		circle.setRadius(RADIUS);
		FixtureDef fd = new FixtureDef();
		fd.shape = circle;
		fd.friction = 0;
		fd.density = 1;
		fixture = body.createFixture(fd);
		PolygonShape feet = new PolygonShape();
		// The foot box is 0.6 wide and spans y -0.52..-0.4. It reaches 0.07 below the circle's
		// bottom at -0.45, so it overlaps whatever the circle rests on.
		feet.set(new float[] {-0.3f, -0.52f, 0.3f, -0.52f, 0.3f, -0.4f, -0.3f, -0.4f});
		fd.shape = feet;
		// fd is reused, so friction stays 0. Density 0 keeps the foot from adding mass.
		fd.density = 0;
		foot = body.createFixture(fd);
		foot.setSensor(true);
		// Both fixtures carry this Player, and touch tells them apart by own.
		fixture.setUserData(this);
		foot.setUserData(this);
		lastSafePosition.set(position.x, position.y);
	}

	/** A contact of one of the avatar's fixtures (own) with other's user data began or ended. */
	public void touch(Fixture own, Object other, boolean begin) {
		if (own == foot) {
			if (other instanceof Platform || other instanceof StaticBrick || other instanceof BasculeBridge) {
				// This is a count, not a flag, because the feet can touch several grounds at once;
				// ending one contact keeps the avatar grounded while another remains. ground
				// changes only for a Platform and is left as is when contacts end.
				groundSensor.count += begin ? 1 : -1;
				if (other instanceof Platform)
					groundSensor.ground = (Platform) other;
			}
		} else if (other instanceof PipeSensor) {
			// touchingPipe follows the latest begin or end, while sensor keeps the last pipe
			// touched.
			touchingPipe = begin;
			pipeContact.sensor = (PipeSensor) other;
		} else if (other instanceof BrickGenerator) {
			if (begin)
				((BrickGenerator) other).generateBrick();
		} else if (other instanceof Enemy || other instanceof Cactus || other instanceof BrokenBrick) {
			if (begin)
				enemies.add(other);
			else
				enemies.remove(other);
		}
	}

	/** Each frame before the physics step: hits, the safe position, the pad's run and the slide. */
	public void update(float delta) {
		MaxController c = MaxController.getInstance();
		// Hold time is counted before the early return, so it also runs outside play.
		downHoldTime = c.stage.isDownPressed() ? downHoldTime + delta : 0;
		if (c.phase != MaxController.PhaseState.Playing || !alive || state != PlayerState.Normal)
			return;
		if (isOnGround())
			lastSafePosition.set(getPositionX(), getPositionY());
		// hurt only accumulates; it stays true until resetHitState. A defending Enemy does not
		// hurt. Anything else in the list is cast to GameActor, so Cactus and BrokenBrick must be
		// GameActors.
		for (Object enemy : enemies) {
			hurt |= !c.isBlinking() && !c.isInvincible() && (enemy instanceof Enemy
					? ((Enemy) enemy).active && !((Enemy) enemy).isDefencing() : ((GameActor) enemy).active);
		}
		// The slide loses 10% a frame and snaps to 0 below 0.1. From 6 it takes 39 frames.
		if (ducking && Math.abs(slideSpeed *= 0.9f) < 0.1f)
			slideSpeed = 0;
		// x velocity is set every frame, which is why the frictionless body still stops. y is kept
		// for gravity and jumps.
		body.setLinearVelocity(ducking ? slideSpeed : getRunSpeed(), getVelocityY());
	}

	public Body getBody() {
		return body;
	}

	public float getPositionX() {
		return body.getPosition().x;
	}

	public float getPositionY() {
		return body.getPosition().y;
	}

	public float getX() {
		return getPositionX();
	}

	public float getY() {
		return getPositionY();
	}

	public float getVelocityX() {
		return body.getLinearVelocity().x;
	}

	public float getVelocityY() {
		return body.getLinearVelocity().y;
	}

	/** The speed the pad asks for: run with the run key, half as fast again in speed boots. */
	public float getRunSpeed() {
		MaxController c = MaxController.getInstance();
		// Walk is 4, run 6; in boots they become 6 and 9.
		return getMoveDirection() * (c.stage.isRunPressed() ? RUN : WALK) * (c.max.isSpeedBootsTimeOut() ? 1 : 1.5f);
	}

	public float getMoveDirection() {
		NewLevelStage stage = MaxController.getInstance().stage;
		// Left wins when both directions are pressed.
		return stage.isLeftPressed() ? -1 : stage.isRightPressed() ? 1 : 0;
	}

	public float getWidth() {
		return RADIUS * 2;
	}

	public float getHeight() {
		return RADIUS * 2;
	}

	public void setPosition(Vector2 position) {
		body.setTransform(position.x, position.y, 0);
	}

	public void setVelocity(Vector2 velocity) {
		body.setLinearVelocity(velocity.x, velocity.y);
	}

	/** Jump pressed on the ground: the jump starts here, as the controller takes it at once. */
	public boolean canJump() {
		if (!MaxController.getInstance().stage.isJumpPressed() || !isOnGround())
			return false;
		// Only y changes, so the jump keeps the current run speed.
		body.setLinearVelocity(getVelocityX(), JUMP);
		return true;
	}

	public boolean isOnGround() {
		// The vy limit keeps a jump that has just started (vy 11) from counting as on ground while
		// the foot still touches.
		return groundSensor.count > 0 && getVelocityY() < 0.1f;
	}

	public boolean isFalling() {
		return getVelocityY() < 0 && !isOnGround();
	}

	public void startDuck() {
		ducking = true;
		slideSpeed = getVelocityX();
	}

	public void endDuck() {
		ducking = false;
		slideSpeed = 0;
	}

	/** Frees the avatar from what it is attached to (the Waiting phase). */
	public void release() {
		attachedObject = null;
		enableCollisions();
	}

	/** Holds the avatar still on attachedObject until release. */
	public void attach() {
		body.setLinearVelocity(0, 0);
	}

	/** The death jump, through everything. */
	public void die() {
		alive = false;
		state = PlayerState.Dying;
		disableCollisions();
		body.setGravityScale(1);
		// disableCollisions zeroed gravity, so it is restored after it, or the death jump would
		// never come down.
		body.setLinearVelocity(0, 8);
	}

	/** The body has one size; only Max's look shrinks (NewMax). */
	public void shrink() {
		endDuck();
	}

	/** Below the level: the body stops there. */
	public void onFellOut() {
		// With gravity 0 and no velocity, the body stays where it fell out.
		body.setGravityScale(0);
		body.setLinearVelocity(0, 0);
	}

	/** The body passes through everything and only moves as it is set to (pipes, death). */
	public void disableCollisions() {
		// The foot is already a sensor, so the ground count keeps working while the body passes
		// through everything.
		fixture.setSensor(true);
		body.setGravityScale(0);
	}

	public void enableCollisions() {
		fixture.setSensor(false);
		body.setGravityScale(1);
	}

	public void resetHitState() {
		hurt = fell = false;
	}

	public void resetPhysics() {
		body.setLinearVelocity(0, 0);
		body.setAngularVelocity(0);
		// Setting the transform at its own position also sets the angle back to 0.
		setPosition(body.getPosition());
	}

	public void resetBody() {
		resetPhysics();
	}

	public void resetFlags() {
		alive = true;
		state = PlayerState.Normal;
		touchingPipe = false;
		attachedObject = null;
		downHoldTime = 0;
	}

	public void resetState() {
		resetFlags();
	}

	/** Back to the standing pose. */
	public void resetAnimation() {
		endDuck();
	}

	/** Placed again by GameScreen.revivePlayer: that is the safe position now. */
	public void onRevived() {
		lastSafePosition.set(getPositionX(), getPositionY());
	}
}
