package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.o;

/**
 * Stand-in for libGDX's OrthographicCamera under its obfuscated name; also the camera type a stage
 * and a viewport hand out. The position is one vector under both names (a, position); the viewport
 * size is written under both names by the constructor and read as j/k by a() (update).
 */
public class j {
	/** position */
	public final o a = new o(0, 0, 0);
	public final o position = a;
	/** direction */
	public final o b = new o(0, 0, -1);
	/** up */
	public final o c = new o(0, 1, 0);
	/** combined: handed to a batch that draws nothing. */
	public final Matrix4 f = new Matrix4();
	/** viewportWidth */
	public float j;
	/** viewportHeight */
	public float k;
	/** zoom */
	public float m = 1;
	public float viewportWidth;
	public float viewportHeight;
	/** Centre and size of the visible area at the last update. */
	private float viewX, viewY, viewWidth, viewHeight;

	protected j() {
	}

	public j(float viewportWidth, float viewportHeight) {
		j = this.viewportWidth = viewportWidth;
		k = this.viewportHeight = viewportHeight;
	}

	/** update(): the view follows the position, viewport size and zoom as they are now. */
	public void a() {
		viewX = a.a;
		viewY = a.b;
		viewWidth = j * m;
		viewHeight = k * m;
	}

	public void update() {
		a();
	}

	/** translate(x, y) */
	public void a(float x, float y) {
		a.a(a.a + x, a.b + y, a.z);
	}

	/** unproject(screenCoords): a point of the window (y down) to world coordinates. */
	public Vector3 a(Vector3 v) {
		return unproject(v, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public Vector3 unproject(Vector3 v) {
		return a(v);
	}

	/** Unprojects over the screen area whose lower left corner is x, y (a viewport's). */
	public Vector3 unproject(Vector3 v, float x, float y, float width, float height) {
		return v.set(viewX + ((v.x - x) / width - 0.5f) * viewWidth,
				viewY + ((Gdx.graphics.getHeight() - v.y - y) / height - 0.5f) * viewHeight, v.z);
	}
}
