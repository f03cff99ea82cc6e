package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Scaling;

/**
 * Stand-in for libGDX's ScalingViewport under its obfuscated name, also the viewport type a stage
 * hands out (stretch is the only scaling). Its screen area is the whole window until it is set.
 * The camera is one object under both names, a and camera.
 */
public class a_2 {
	/** camera */
	public final j a;
	public final j camera;
	private int screenX;
	private int screenY;
	private int screenWidth;
	private int screenHeight;

	public a_2(Scaling scaling, float worldWidth, float worldHeight, j camera) {
		a = this.camera = camera;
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

	/** unproject(screenCoords): a point of the window (y down) to world coordinates. */
	public Vector3 unproject(Vector3 v) {
		return a.unproject(v, screenX, screenY, screenWidth > 0 ? screenWidth : Gdx.graphics.getWidth(),
				screenHeight > 0 ? screenHeight : Gdx.graphics.getHeight());
	}
}
