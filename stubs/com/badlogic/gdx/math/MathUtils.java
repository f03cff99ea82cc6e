package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX's MathUtils, with the members the code calls. */
public class MathUtils {
	public static final float radiansToDegrees = 180f / (float) Math.PI;
	static final Random random = new Random();

	/** random(start, end): an int from start to end, both included. */
	public static int a(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	/** The value, capped at max. */
	public static float c(float value, float max) {
		return Math.min(value, max);
	}
}
