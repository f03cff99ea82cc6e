package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.JointDef;

/** Stand-in for libGDX's RevoluteJointDef; its anchors stay (0, 0). */
public class RevoluteJointDef extends JointDef {
	protected org.jbox2d.dynamics.joints.JointDef jbox() {
		return new org.jbox2d.dynamics.joints.RevoluteJointDef();
	}
}
