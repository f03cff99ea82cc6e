package com.zensalix.supermaxadventure.actor.c;

import com.badlogic.gdx.physics.box2d.Body;

/** An axe thrown by Fire Max, spinning on its own body. */
public class ThrownAxe {
	/** The axe's physics box. */
	public static class Box {
		Body body;

		public Body getBody() {
			return body;
		}
	}

	public final Box box = new Box();
	public boolean movingLeft;

	/** At (x, y) in world units. */
	public ThrownAxe(float x, float y) {
		// TODO fill: create box.body at (x, y) in the level's world, the axe's art, hits on enemies; leave AxeThrower.axes when done
	}
}
