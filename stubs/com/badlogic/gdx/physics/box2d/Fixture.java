package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Fixture, handing on to a JBox2D fixture (whose user data it is). */
public class Fixture {
	private final org.jbox2d.dynamics.Fixture fixture;
	private Object userData;

	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	public void setUserData(Object data) {
		userData = data;
	}

	public void setSensor(boolean sensor) {
		fixture.setSensor(sensor);
	}

	/** A copy of the fixture's filter. */
	public Filter getFilterData() {
		Filter filter = new Filter();
		filter.categoryBits = (short) fixture.getFilterData().categoryBits;
		filter.maskBits = (short) fixture.getFilterData().maskBits;
		return filter;
	}

	public Object getUserData() {
		return userData;
	}
}
