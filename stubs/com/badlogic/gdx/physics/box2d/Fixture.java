package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Fixture, handing on to a JBox2D fixture (whose user data it is). */
public class Fixture {
	private final org.jbox2d.dynamics.Fixture fixture;
	private Object userData;

	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	/** setUserData(data) */
	public void a(Object data) {
		userData = data;
	}

	public void setSensor(boolean sensor) {
		fixture.setSensor(sensor);
	}

	/** getFilterData(): a copy of the fixture's filter. */
	public Filter d() {
		Filter filter = new Filter();
		filter.a = (short) fixture.getFilterData().categoryBits;
		filter.b = (short) fixture.getFilterData().maskBits;
		return filter;
	}

	/** getUserData() */
	public Object f() {
		return userData;
	}
}
