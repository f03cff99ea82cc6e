package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's SpriteBatch: it draws nothing. */
public class SpriteBatch extends Batch {
	public void setProjectionMatrix(Matrix4 projection) {
	}

	/**
	 * No check here; libGDX throws if begin comes twice without an end.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void dispose() {
	}
}
