package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

/** Stand-in for libGDX's DistanceJointDef. */
public class DistanceJointDef extends JointDef {
	public final Vector2 localAnchorB = new Vector2();
	public float length = 1;

	protected org.jbox2d.dynamics.joints.JointDef jbox() {
		org.jbox2d.dynamics.joints.DistanceJointDef def = new org.jbox2d.dynamics.joints.DistanceJointDef();
		def.localAnchorB.set(localAnchorB.x, localAnchorB.y);
		def.length = length;
		return def;
	}
}
