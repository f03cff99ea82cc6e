package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.n;
import com.badlogic.gdx.physics.box2d.JointDef;

import org.jbox2d.dynamics.joints.DistanceJointDef;

/** Stand-in for libGDX's DistanceJointDef under its obfuscated name. */
public class b_2 extends JointDef {
	/** localAnchorB */
	public final n f = new n();
	/** length */
	public float g = 1;

	protected org.jbox2d.dynamics.joints.JointDef jbox() {
		DistanceJointDef def = new DistanceJointDef();
		def.localAnchorB.set(f.d, f.e);
		def.length = g;
		return def;
	}
}
