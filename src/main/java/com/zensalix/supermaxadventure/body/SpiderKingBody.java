package com.zensalix.supermaxadventure.body;

import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.physics.DebugBody;

/** The boss's body, its health (of 12) and its defence time after a hit. */
public class SpiderKingBody extends DebugBody {
	public Enemy owner;
	public int health;
	public float defenceTimer;

	public SpiderKingBody(Body body) {
		super(body);
		// TODO fill: health 12; hits lower it and start defenceTimer, which counts down
	}

	public Body getBody() {
		return body;
	}
}
