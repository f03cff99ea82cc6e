package com.zensalix.supermaxadventure.actor.group;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e_2;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.m;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.actor.PipeSensor;
import com.zensalix.supermaxadventure.actor.SpiderKing;
import com.zensalix.supermaxadventure.data.ActorData;

import java.util.ArrayList;

/** The boss area: the SpiderKing and its actors, then the exit pipe once it falls. */
public class SpiderKingGroup extends e_2 {
	/** The exit pipe's sensor object from the map (bounds, "To", "mapPath", "Dir"), in play once the boss is gone. */
	public ActorData pipeData;
	private final ArrayList<b_2> actors = new ArrayList<b_2>();

	/** An enemy added here belongs to the group. */
	@Override
	public void addActor(b_2 actor) {
		super.addActor(actor);
		actors.add(actor);
		if (actor instanceof Enemy) {
			((Enemy) actor).group = this;
		}
	}

	/** SpiderKing's act does not reach Enemy's, so the group steps the boss. */
	@Override
	public void act(float delta) {
		super.act(delta);
		for (b_2 actor : new ArrayList<b_2>(actors)) {
			if (actor instanceof SpiderKing) {
				((Enemy) actor).box.step(delta);
			}
		}
	}

	/** Removes the boss actors, and the enemies' bodies. */
	public void removeAllActors() {
		for (b_2 actor : actors) {
			if (actor instanceof Enemy) {
				((Enemy) actor).requestRemove();
			} else {
				actor.remove();
			}
		}
		actors.clear();
	}

	/** Puts the exit pipe's sensor in the world: a static sensor whose fixture carries a PipeSensor of pipeData. */
	public void addPipeSensor() {
		m r = pipeData.bounds;
		new PipeSensor(new Rectangle(r.c, r.d, r.e, r.f), pipeData.properties);
	}
}
