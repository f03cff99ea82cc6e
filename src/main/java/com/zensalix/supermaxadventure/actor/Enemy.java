package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Rectangle;
import com.zensalix.supermaxadventure.config.ActorConfig;
import com.zensalix.supermaxadventure.physics.DebugBody;

/** An enemy from the map (ActorConfig), drawn as region at screenRectangle. */
public abstract class Enemy extends Actor {
	/** active: it hurts the avatar (the boss clears it once gone). */
	public boolean active = true, faceToLeft, faceToDown;
	public Rectangle screenRectangle;
	public TextureRegion region;
	/** The group it belongs to (a SpiderKingGroup for the boss). */
	public Group group;
	/** Its body, handed over by WorldUtils. */
	public DebugBody box;

	public Enemy(ActorConfig config) {
		screenRectangle = new Rectangle(config.bounds.x, config.bounds.y, config.bounds.width, config.bounds.height);
		// Set before the subclass builds its body, so WorldUtils tags the fixtures with this enemy
		// and register hands it the body.
		WorldUtils.owner = this;
	}

	public abstract void setMovementSpeed(Vector2 velocity);

	public abstract void reset();

	/** World units to stage pixels, as GameActor. */
	public float transformToScreen(float worldUnits) {
		// 32 stage pixels a world unit; e.g. 2.5 units is 80 pixels.
		return worldUnits * 32;
	}

	/** Turns upside down; its body then falls through the ground. */
	public void turnDown() {
		faceToDown = true;
	}

	/** Hit by the avatar's axe (the boss loses health, a worm turns down). */
	public void hit() {
		box.hit();
	}

	/** Leaves its stage and its body the world. */
	public void requestRemove() {
		// box must be registered by now; the actor leaves its stage before its body is destroyed.
		remove();
		box.destroy();
	}

	/**
	 * By default it never defends, and the two defence hooks draw nothing.
	 */
	public boolean isDefencing() {
		return false;
	}

	public void startDefence(Batch batch) {
	}

	public void endDefence(Batch batch) {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// box must be registered before the first act; unlike GameActor, there is no null check.
		box.step(delta);
	}

	/** Draws region at screenRectangle, mirrored for faceToLeft and faceToDown. */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Scaling by -1 about the rectangle's centre mirrors in place, so a flipped enemy still
		// covers screenRectangle.
		batch.draw(region, screenRectangle.x, screenRectangle.y, screenRectangle.width * 0.5f, screenRectangle.height * 0.5f, screenRectangle.width,
				screenRectangle.height, faceToLeft ? -1 : 1, faceToDown ? -1 : 1, getRotation());
	}
}
