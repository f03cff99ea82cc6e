package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.JointDef;

import org.jbox2d.dynamics.joints.RevoluteJointDef;

/** Stand-in for libGDX's RevoluteJointDef under its obfuscated name; its anchors stay (0, 0). */
public class n extends JointDef {
	protected org.jbox2d.dynamics.joints.JointDef jbox() {
		return new RevoluteJointDef();
	}
}
