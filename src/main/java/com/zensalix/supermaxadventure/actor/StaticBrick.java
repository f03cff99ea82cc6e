package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.zensalix.supermaxadventure.data.ActorData;

/** A fixed brick whose contacts the level's contact listener hands on to it. */
public class StaticBrick extends GameActor {
	public StaticBrick(ActorData data) {
		super(data);
		// TODO fill: its static body and art
	}

	public void preSolve(Contact contact, Fixture fixtureA, Fixture fixtureB) {
		// TODO fill: default contact hook (Bridge leaves it empty)
	}

	public void beginContact(Contact contact, Fixture fixtureA, Fixture fixtureB) {
		// TODO fill: default contact hook (Bridge leaves it empty)
	}
}
