package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for libGDX's Animation (the version whose key frames are regions). It plays once and
 * holds on its last frame.
 */
public class Animation {
	public final TextureRegion[] keyFrames;
	private final float frameDuration;

	public Animation(float frameDuration, Array<? extends TextureRegion> keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = new TextureRegion[keyFrames.size];
		for (int i = 0; i < this.keyFrames.length; i++) {
			this.keyFrames[i] = keyFrames.get(i);
		}
	}

	public TextureRegion getKeyFrame(float stateTime) {
		return keyFrames[Math.min(keyFrames.length - 1, (int) (stateTime / frameDuration))];
	}
}
