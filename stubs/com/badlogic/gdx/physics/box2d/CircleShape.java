package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for libGDX's CircleShape. */
public class CircleShape extends Shape {
	private final org.jbox2d.collision.shapes.CircleShape circle = new org.jbox2d.collision.shapes.CircleShape();

	org.jbox2d.collision.shapes.Shape shape() {
		return circle;
	}

	public void setRadius(float radius) {
		circle.m_radius = radius;
	}

	/** A new vector. */
	public Vector2 getPosition() {
		// libGDX's CircleShape returns one reused vector instead.
		return new Vector2(circle.m_p.x, circle.m_p.y);
	}

	public void setPosition(Vector2 position) {
		circle.m_p.set(position.x, position.y);
	}
}
