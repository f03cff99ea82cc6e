/*
 * Acts as a StaticBrick whose preSolve and beginContact do nothing, so for those two events
 * contacts with it skip StaticBrick's handling.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.zensalix.supermaxadventure.data.ActorData;

public class Bridge extends StaticBrick {

	public Bridge(ActorData data) {
		super(data);
	}

	@Override
	public void preSolve(Contact contact, Fixture fixtureA, Fixture fixtureB) {
		
	}
	
	@Override
	public void beginContact(Contact contact, Fixture fixtureA,
			Fixture fixtureB) {
		
	}
}
