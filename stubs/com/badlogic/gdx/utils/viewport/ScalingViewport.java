package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Scaling;

/**
 * Stand-in for libGDX's ScalingViewport, also the viewport type a stage hands out (stretch is
 * the only scaling). Its screen area is the whole window until it is set.
 */
public class ScalingViewport {
	public final OrthographicCamera camera;
	private int screenX;
	private int screenY;
	private int screenWidth;
	private int screenHeight;

	public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight, OrthographicCamera camera) {
		// Scaling and world size are ignored here, unlike libGDX.
		this.camera = camera;
	}

	public void setScreenX(int screenX) {
		this.screenX = screenX;
	}

	public void setScreenY(int screenY) {
		this.screenY = screenY;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	/** A point of the window (y down) to world coordinates. */
	public Vector3 unproject(Vector3 v) {
		return camera.unproject(v, screenX, screenY, screenWidth > 0 ? screenWidth : Gdx.graphics.getWidth(),
				screenHeight > 0 ? screenHeight : Gdx.graphics.getHeight());
	}
}
