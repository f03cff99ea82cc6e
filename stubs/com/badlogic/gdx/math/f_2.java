package com.badlogic.gdx.math;

/** Stand-in for libGDX's MathUtils under its obfuscated name. */
public class f_2 extends MathUtils {
	/** random(start, end) for floats. */
	public static float b(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}

	/** sin(radians) */
	public static float a(float radians) {
		return (float) Math.sin(radians);
	}

	/** cos(radians) */
	public static float b(float radians) {
		return (float) Math.cos(radians);
	}

	/** floor(value) as an int. */
	public static int e(float value) {
		return (int) Math.floor(value);
	}
}
