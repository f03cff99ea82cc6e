package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Contact, over a JBox2D contact. */
public class Contact {
	private final org.jbox2d.dynamics.contacts.Contact contact;

	Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	public Fixture getFixtureA() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture getFixtureB() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
