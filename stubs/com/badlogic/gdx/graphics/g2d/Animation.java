package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

/** Stand-in for libGDX's Animation; its members are those of its obfuscated name {@link a_2}. */
public class Animation extends a_2 {
	public Animation(float frameDuration, Array<? extends n> keyFrames) {
		super(frameDuration, keyFrames);
	}
}
