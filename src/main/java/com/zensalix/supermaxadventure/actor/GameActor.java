package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Rectangle;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.DebugBody;

/** A level object from the map (ActorData) drawn over its physics body. */
public abstract class GameActor extends Actor {
	/** Whether it acts and draws. */
	public boolean active = true;
	/** Where it is drawn, in stage pixels. */
	public Rectangle screenRectangle;
	/** Its body, handed over by WorldUtils; act steps it. */
	DebugBody box;

	public GameActor(ActorData data) {
		screenRectangle = new Rectangle(data.bounds.x, data.bounds.y, data.bounds.width, data.bounds.height);
		// Set before the subclass makes its body, so register hands that body to this actor.
		WorldUtils.owner = this;
	}

	/** World units to stage pixels (the level's camera scrolls the stage). */
	public float transformToScreen(float worldUnits) {
		return worldUnits * 32;
	}

	public void requestActive(boolean active) {
		this.active = active;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// box stays null until WorldUtils registers a body; an actor without one is simply not
		// stepped.
		if (box != null) {
			box.step(delta);
		}
	}
}
