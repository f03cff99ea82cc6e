package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX's MathUtils, with the members the code calls. */
public class MathUtils {
	public static final float radiansToDegrees = 180f / (float) Math.PI;
	public static final float degreesToRadians = (float) Math.PI / 180f;
	static final Random random = new Random();

	/** An int from start to end, both included. */
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}

	/**
	 * Exact here; libGDX reads a lookup table that is only close.
	 */
	public static float sin(float radians) {
		return (float) Math.sin(radians);
	}

	public static float cos(float radians) {
		return (float) Math.cos(radians);
	}

	/** The largest int not above the value. */
	public static int floor(float value) {
		return (int) Math.floor(value);
	}
}
