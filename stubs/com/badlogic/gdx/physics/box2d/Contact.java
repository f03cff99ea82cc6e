package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Contact, over a JBox2D contact. */
public class Contact {
	private final org.jbox2d.dynamics.contacts.Contact contact;

	Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	/** getFixtureA() */
	public Fixture b() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	/** getFixtureB() */
	public Fixture c() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
