package com.zensalix.supermaxadventure.body;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.physics.DebugBody;

/** The worm's body. */
public class SpineWormBody extends DebugBody {
	public Enemy owner;

	public SpineWormBody(Body body) {
		super(body);
	}

	public float getHeight() {
		// TODO fill: body height in world units
		return 0;
	}

	public void setVelocity(Vector2 velocity) {
		body.a(velocity.x, velocity.y);
	}

	public void reset() {
		// TODO fill: back to the init position, still
	}

	public void setInitPosition(Vector2 position) {
		// TODO fill: keep and move to the drop position
	}
}
