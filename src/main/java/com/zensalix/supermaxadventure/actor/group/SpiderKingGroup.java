package com.zensalix.supermaxadventure.actor.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Rectangle;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.actor.PipeSensor;
import com.zensalix.supermaxadventure.actor.SpiderKing;
import com.zensalix.supermaxadventure.data.ActorData;

import java.util.ArrayList;

/** The boss area: the SpiderKing and its actors, then the exit pipe once it falls. */
public class SpiderKingGroup extends Group {
	/** The exit pipe's sensor object from the map (bounds, "To", "mapPath", "Dir"), in play once the boss is gone. */
	public ActorData pipeData;
	private final ArrayList<Actor> actors = new ArrayList<Actor>();

	/** An enemy added here belongs to the group. */
	@Override
	public void addActor(Actor actor) {
		super.addActor(actor);
		// Every actor added is tracked for removeAllActors, not only enemies.
		actors.add(actor);
		if (actor instanceof Enemy) {
			((Enemy) actor).group = this;
		}
	}

	/** SpiderKing's act does not reach Enemy's, so the group steps the boss. */
	@Override
	public void act(float delta) {
		super.act(delta);
		// Iterates over a copy, so the list can change during the steps.
		for (Actor actor : new ArrayList<Actor>(actors)) {
			if (actor instanceof SpiderKing) {
				((Enemy) actor).box.step(delta);
			}
		}
	}

	/** Removes the boss actors, and the enemies' bodies. */
	public void removeAllActors() {
		// Enemies also lose their bodies; other actors only leave the stage.
		for (Actor actor : actors) {
			if (actor instanceof Enemy) {
				((Enemy) actor).requestRemove();
			} else {
				actor.remove();
			}
		}
		// Cleared, so a second call does nothing.
		actors.clear();
	}

	/** Puts the exit pipe's sensor in the world: a static sensor whose fixture carries a PipeSensor of pipeData. */
	public void addPipeSensor() {
		Rectangle r = pipeData.bounds;
		// A copy of the bounds; no reference is kept here, and the sensor's body stays in the
		// world.
		new PipeSensor(new Rectangle(r.x, r.y, r.width, r.height), pipeData.properties);
	}
}
