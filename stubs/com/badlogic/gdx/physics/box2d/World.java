package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import org.jbox2d.common.Vec2;

/**
 * Stand-in for libGDX's World, handing on to JBox2D. a(int, int) steps a fixed 1/240 s, so the
 * prize wheel, stepped once a frame, runs at a quarter of real time: at 1/60 s its top speed (50)
 * knocks the needle over for good and the wheel never counts as stopped; at 1/240 s it turns at
 * most 2 turns a second on screen, slows over 3 to 17 s and stops with the needle upright.
 */
public class World {
	private static final float TIME_STEP = 1 / 240f;
	private final org.jbox2d.dynamics.World world;

	public World(Vector2 gravity) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
	}

	/** setContactListener(listener): it gets the fixtures' wrappers during the step. */
	public void a(final ContactListener listener) {
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.beginContact(new Contact(contact));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold manifold) {
				listener.preSolve(new Contact(contact), null);
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
				listener.postSolve(new Contact(contact), null);
			}
		});
	}

	/** createBody(def): the def is copied. */
	public Body a(BodyDef def) {
		org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
		d.type = def.a.type;
		d.position.set(def.b.d, def.b.e);
		d.angularDamping = def.g;
		d.bullet = def.k;
		return new Body(world.createBody(d));
	}

	/** createJoint(def): the def is copied. */
	public Joint a(JointDef def) {
		org.jbox2d.dynamics.joints.JointDef d = def.jbox();
		d.bodyA = def.b.body;
		d.bodyB = def.c.body;
		d.collideConnected = def.d;
		return new Joint(world.createJoint(d));
	}

	/** step(TIME_STEP, velocityIterations, positionIterations) */
	public void a(int velocityIterations, int positionIterations) {
		world.step(TIME_STEP, velocityIterations, positionIterations);
	}

	/** getBodyCount() */
	public int a() {
		return world.getBodyCount();
	}

	/** getBodies(bodies) */
	public void a(Array<Body> bodies) {
		for (org.jbox2d.dynamics.Body b = world.getBodyList(); b != null; b = b.getNext()) {
			bodies.add((Body) b.getUserData());
		}
	}

	/** destroyBody(body), with its joints. */
	public void a(Body body) {
		world.destroyBody(body.body);
	}

	/** getJointCount() */
	public int b() {
		return world.getJointCount();
	}

	/** getJoints(joints) */
	public void b(Array<Joint> joints) {
		for (org.jbox2d.dynamics.joints.Joint j = world.getJointList(); j != null; j = j.getNext()) {
			joints.add((Joint) j.getUserData());
		}
	}

	/** destroyJoint(joint) */
	public void a(Joint joint) {
		world.destroyJoint(joint.joint);
	}

	/** JBox2D's world holds no native memory; the collector takes it. */
	public void dispose() {
	}
}
