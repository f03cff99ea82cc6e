package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.m;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.DebugBody;

/** A level object from the map (ActorData) drawn over its physics body. */
public abstract class GameActor extends b_2 {
	/** Whether it acts and draws. */
	public boolean active = true;
	/** Where it is drawn, in stage pixels. */
	public m screenRectangle;
	/** Its body, handed over by WorldUtils; act steps it. */
	DebugBody box;

	public GameActor(ActorData data) {
		screenRectangle = new m(data.bounds.c, data.bounds.d, data.bounds.e, data.bounds.f);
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
		if (box != null) {
			box.step(delta);
		}
	}
}
