package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's PolygonShape. */
public class PolygonShape extends Shape {
	private final org.jbox2d.collision.shapes.PolygonShape polygon = new org.jbox2d.collision.shapes.PolygonShape();

	org.jbox2d.collision.shapes.Shape shape() {
		return polygon;
	}

	public void setAsBox(float hx, float hy) {
		polygon.setAsBox(hx, hy);
	}

	/** The vertices as x, y pairs. */
	public void set(float[] vertices) {
		Vec2[] points = new Vec2[vertices.length / 2];
		for (int i = 0; i < points.length; i++) {
			points[i] = new Vec2(vertices[2 * i], vertices[2 * i + 1]);
		}
		polygon.set(points, points.length);
	}
}
