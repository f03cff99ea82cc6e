package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.n;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's Body, handing on to a JBox2D body (whose user data it is). */
public class Body {
	final org.jbox2d.dynamics.Body body;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	/** createFixture(def): the def and its shape are copied. */
	public Fixture a(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef d = new org.jbox2d.dynamics.FixtureDef();
		d.shape = def.a.shape();
		d.friction = def.b;
		d.restitution = def.c;
		d.density = def.d;
		d.filter.categoryBits = def.f.a & 0xFFFF;
		d.filter.maskBits = def.f.b & 0xFFFF;
		return new Fixture(body.createFixture(d));
	}

	/** getAngle() */
	public float c() {
		return body.getAngle();
	}

	/** getAngularVelocity() */
	public float f() {
		return body.getAngularVelocity();
	}

	/** getType() */
	public BodyType j() {
		return body.getType() == BodyType.StaticBody.type ? BodyType.StaticBody : BodyType.DynamicBody;
	}

	/** setType(type) */
	public void a(BodyType type) {
		body.setType(type.type);
	}

	/** setAngularVelocity(omega) */
	public void b(float omega) {
		body.setAngularVelocity(omega);
	}

	/** setAngularVelocity(omega) too: the thrown axe's "spin", ±20 rad/s. */
	public void a(float omega) {
		b(omega);
	}

	/** setLinearVelocity(vx, vy) */
	public void a(float vx, float vy) {
		body.setLinearVelocity(new Vec2(vx, vy));
	}

	/** setTransform(x, y, angle) */
	public void a(float x, float y, float angle) {
		body.setTransform(new Vec2(x, y), angle);
	}

	public n getLinearVelocity() {
		Vec2 v = body.getLinearVelocity();
		return new n(v.x, v.y);
	}

	public void setGravityScale(float scale) {
		body.setGravityScale(scale);
	}

	/** getPosition(), as a new vector. */
	public n b() {
		Vec2 p = body.getPosition();
		return new n(p.x, p.y);
	}
}
