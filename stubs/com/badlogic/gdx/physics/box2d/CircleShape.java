package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.n;

/** Stand-in for libGDX's CircleShape. */
public class CircleShape extends Shape {
	private final org.jbox2d.collision.shapes.CircleShape circle = new org.jbox2d.collision.shapes.CircleShape();

	org.jbox2d.collision.shapes.Shape shape() {
		return circle;
	}

	/** setRadius(radius) */
	public void a(float radius) {
		circle.m_radius = radius;
	}

	/** getPosition(), as a new vector. */
	public n a() {
		return new n(circle.m_p.x, circle.m_p.y);
	}

	/** setPosition(position) */
	public void a(Vector2 position) {
		circle.m_p.set(position.d, position.e);
	}
}
