package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import org.jbox2d.common.Vec2;

/**
 * Stand-in for libGDX's World, handing on to JBox2D. step(int, int) steps a fixed 1/240 s, so the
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

	/** The listener gets the fixtures' wrappers during the step. */
	public void setContactListener(final ContactListener listener) {
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.beginContact(new Contact(contact));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold manifold) {
				// Passes null for the manifold; libGDX passes the old manifold.
				listener.preSolve(new Contact(contact), null);
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
				listener.postSolve(new Contact(contact), null);
			}
		});
	}

	/** The def is copied. */
	public Body createBody(BodyDef def) {
		org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
		d.type = def.type.type;
		d.position.set(def.position.x, def.position.y);
		d.angularDamping = def.angularDamping;
		d.bullet = def.bullet;
		return new Body(world.createBody(d));
	}

	/** The def is copied. */
	public Joint createJoint(JointDef def) {
		org.jbox2d.dynamics.joints.JointDef d = def.jbox();
		d.bodyA = def.bodyA.body;
		d.bodyB = def.bodyB.body;
		d.collideConnected = def.collideConnected;
		return new Joint(world.createJoint(d));
	}

	/** Steps TIME_STEP. */
	public void step(int velocityIterations, int positionIterations) {
		world.step(TIME_STEP, velocityIterations, positionIterations);
	}

	public int getBodyCount() {
		return world.getBodyCount();
	}

	/**
	 * Appends to the array; libGDX clears it first.
	 */
	public void getBodies(Array<Body> bodies) {
		for (org.jbox2d.dynamics.Body b = world.getBodyList(); b != null; b = b.getNext()) {
			bodies.add((Body) b.getUserData());
		}
	}

	/** With its joints. */
	public void destroyBody(Body body) {
		world.destroyBody(body.body);
	}

	public int getJointCount() {
		return world.getJointCount();
	}

	/**
	 * Appends as well; libGDX clears the array first.
	 */
	public void getJoints(Array<Joint> joints) {
		for (org.jbox2d.dynamics.joints.Joint j = world.getJointList(); j != null; j = j.getNext()) {
			joints.add((Joint) j.getUserData());
		}
	}

	public void destroyJoint(Joint joint) {
		world.destroyJoint(joint.joint);
	}

	/** JBox2D's world holds no native memory; the collector takes it. */
	public void dispose() {
	}
}
