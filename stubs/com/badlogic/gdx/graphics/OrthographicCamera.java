package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX's OrthographicCamera; also the camera type a stage and a viewport hand
 * out.
 */
public class OrthographicCamera {
	public final Vector3 position = new Vector3(0, 0, 0);
	public final Vector3 direction = new Vector3(0, 0, -1);
	public final Vector3 up = new Vector3(0, 1, 0);
	/** Handed to a batch that draws nothing. */
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth;
	public float viewportHeight;
	public float zoom = 1;
	/** Centre and size of the visible area at the last update. */
	private float viewX, viewY, viewWidth, viewHeight;

	public OrthographicCamera() {
	}

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	/** The view follows the position, viewport size and zoom as they are now. */
	public void update() {
		viewX = position.x;
		viewY = position.y;
		viewWidth = viewportWidth * zoom;
		viewHeight = viewportHeight * zoom;
	}

	public void translate(float x, float y) {
		position.set(position.x + x, position.y + y, position.z);
	}

	/** A point of the window (y down) to world coordinates. */
	public Vector3 unproject(Vector3 v) {
		return unproject(v, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	/** Unprojects over the screen area whose lower left corner is x, y (a viewport's). */
	public Vector3 unproject(Vector3 v, float x, float y, float width, float height) {
		// The camera's direction and up are ignored here, unlike libGDX, which unprojects through
		// the inverse combined matrix, so rotation counts there.
		return v.set(viewX + ((v.x - x) / width - 0.5f) * viewWidth,
				viewY + ((Gdx.graphics.getHeight() - v.y - y) / height - 0.5f) * viewHeight, v.z);
	}
}
