package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.LinkedList;

/** The flying pig that drops SpineWorm eggs, reusing removed worms: 3 s after one goes, it drops it again. */
public class CloudPig extends Actor {
	private final LinkedList<SpineWorm> worms = new LinkedList<SpineWorm>();
	private float wait;

	/** Keeps the worm, which is still on its stage, for the next drop. */
	public void recycleObject(SpineWorm worm) {
		worms.add(worm);
		// The worm must still be on a stage here: the pig joins that stage on its first recycle,
		// so its act runs.
		if (getStage() == null) {
			worm.getStage().addActor(this);
		}
	}

	@Override
	public void act(float delta) {
		// The wait only grows while a worm is queued and resets after each drop, so drops are at
		// least 3 s apart.
		if (!worms.isEmpty() && (wait += delta) > 3) {
			wait = 0;
			SpineWorm worm = worms.poll();
			worm.reset();
			getStage().addActor(worm);
		}
	}
}
