package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Joint, over a JBox2D joint (whose user data it is). */
public class Joint {
	final org.jbox2d.dynamics.joints.Joint joint;

	Joint(org.jbox2d.dynamics.joints.Joint joint) {
		this.joint = joint;
		joint.setUserData(this);
	}
}
