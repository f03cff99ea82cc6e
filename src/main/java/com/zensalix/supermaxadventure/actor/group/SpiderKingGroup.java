package com.zensalix.supermaxadventure.actor.group;

import com.badlogic.gdx.f.a.e_2;

/** The boss area: the SpiderKing and its actors, then the exit pipe once it falls. */
public class SpiderKingGroup extends e_2 {
	public void removeAllActors() {
		// TODO fill: remove the boss actors (and their bodies)
	}

	public void addPipeSensor() {
		// TODO fill: add the exit pipe's sensor after the boss is gone
	}
}
