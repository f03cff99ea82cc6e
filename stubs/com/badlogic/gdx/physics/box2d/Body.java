package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's Body, handing on to a JBox2D body (whose user data it is). */
public class Body {
	final org.jbox2d.dynamics.Body body;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	/** The def and its shape are copied. */
	public Fixture createFixture(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef d = new org.jbox2d.dynamics.FixtureDef();
		d.shape = def.shape.shape();
		d.friction = def.friction;
		d.restitution = def.restitution;
		d.density = def.density;
		d.filter.categoryBits = def.filter.categoryBits & 0xFFFF;
		d.filter.maskBits = def.filter.maskBits & 0xFFFF;
		return new Fixture(body.createFixture(d));
	}

	public float getAngle() {
		return body.getAngle();
	}

	public float getAngularVelocity() {
		return body.getAngularVelocity();
	}

	public BodyType getType() {
		return body.getType() == BodyType.StaticBody.type ? BodyType.StaticBody : BodyType.DynamicBody;
	}

	public void setType(BodyType type) {
		body.setType(type.type);
	}

	public void setAngularVelocity(float omega) {
		body.setAngularVelocity(omega);
	}

	public void setLinearVelocity(float vx, float vy) {
		body.setLinearVelocity(new Vec2(vx, vy));
	}

	public void setTransform(float x, float y, float angle) {
		body.setTransform(new Vec2(x, y), angle);
	}

	/**
	 * Like getPosition, this gives a new vector each call, where libGDX's Body reuses one vector
	 * per getter, overwritten by the next call.
	 */
	public Vector2 getLinearVelocity() {
		Vec2 v = body.getLinearVelocity();
		return new Vector2(v.x, v.y);
	}

	public void setGravityScale(float scale) {
		body.setGravityScale(scale);
	}

	/** A new vector. */
	public Vector2 getPosition() {
		Vec2 p = body.getPosition();
		return new Vector2(p.x, p.y);
	}
}
