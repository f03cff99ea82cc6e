package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's SpriteBatch: it draws nothing. */
public class SpriteBatch extends b_2 {
	/** setProjectionMatrix(projection) */
	public void a(Matrix4 projection) {
	}

	/** begin() */
	public void a() {
	}

	/** end() */
	public void b() {
	}

	public void draw(TextureRegion region, float x, float y) {
		a(region, x, y);
	}

	public void dispose() {
	}
}
