package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for libGDX's Animation under its obfuscated name (the version whose key frames are
 * regions). It plays once and holds on its last frame.
 */
public class a_2 {
	/** keyFrames */
	public final n[] a;
	private final float frameDuration;

	public a_2(float frameDuration, Array<? extends n> keyFrames) {
		this.frameDuration = frameDuration;
		a = new n[keyFrames.b];
		for (int i = 0; i < a.length; i++) {
			a[i] = keyFrames.get(i);
		}
	}

	/** getKeyFrame(stateTime) */
	public n a(float stateTime) {
		return a[Math.min(a.length - 1, (int) (stateTime / frameDuration))];
	}
}
