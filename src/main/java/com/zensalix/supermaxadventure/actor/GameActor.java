package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.m;
import com.zensalix.supermaxadventure.data.ActorData;

/** A level object from the map (ActorData) drawn over its physics body. */
public abstract class GameActor extends b_2 {
	public boolean active;
	/** Where it is drawn, in stage pixels. */
	public m screenRectangle;

	public GameActor(ActorData data) {
		screenRectangle = new m(data.bounds.c, data.bounds.d, data.bounds.e, data.bounds.f);
	}

	/** World units to stage pixels. */
	public float transformToScreen(float worldUnits) {
		// TODO fill: worldUnits * 32 (with any camera offset the level uses)
		return 0;
	}

	public void requestActive(boolean active) {
		this.active = active;
	}
}
