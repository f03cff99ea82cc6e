package com.zensalix.supermaxadventure.body;

import com.badlogic.gdx.physics.box2d.Body;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.actor.SpiderKing;
import com.zensalix.supermaxadventure.physics.DebugBody;

/**
 * The boss's body: it bobs on its string; each axe hit costs one of its 12 health and starts a
 * defence time in which hits do nothing; at 0 it falls, spinning, through the ground.
 */
public class SpiderKingBody extends DebugBody {
	private static final float DEFENCE = 1.5f;
	public Enemy owner;
	public int health = 12;
	/** Seconds of defence left. */
	public float defenceTimer;
	private final float baseY;
	private float time;

	public SpiderKingBody(Body body) {
		super(body);
		// The bob swings about this starting height.
		baseY = getY();
	}

	public Body getBody() {
		return body;
	}

	@Override
	public void hit() {
		// Ignored while defending or once dead; only the hit that brings health to 0 calls
		// requestFall, and owner must then be a SpiderKing.
		if (defenceTimer <= 0 && health > 0) {
			defenceTimer = DEFENCE;
			if (--health == 0) {
				((SpiderKing) owner).requestFall();
			}
		}
	}

	@Override
	public void step(float delta) {
		defenceTimer = Math.max(0, defenceTimer - delta);
		if (health > 0) {
			time += delta;
			// Bobs up to 1 world unit above and below baseY, one cycle about every 6.28 s; x stays
			// fixed.
			body.setTransform(getX(), baseY + (float) Math.sin(time), 0);
		} else if (!dropped) {
			// Runs only at 0 health, and only until dropped is set.
			drop(3);
		}
	}
}
