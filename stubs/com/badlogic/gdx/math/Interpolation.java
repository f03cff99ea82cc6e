package com.badlogic.gdx.math;

/** Stand-in for libGDX's Interpolation, with the one curve the code uses. */
public abstract class Interpolation {
	/** An exponential ease-out: fast at first, settling on the end value. */
	public static final Interpolation exp10Out = new Interpolation() {
		private final float min = (float) Math.pow(2, -10);

		@Override
		public float apply(float a) {
			return 1 - ((float) Math.pow(2, -10 * a) - min) / (1 - min);
		}
	};

	/** Maps the progress a (0 to 1) onto the curve. */
	public abstract float apply(float a);
}
