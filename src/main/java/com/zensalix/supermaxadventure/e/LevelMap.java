package com.zensalix.supermaxadventure.e;

import com.badlogic.gdx.graphics.OrthographicCamera;

/** The level's view in world units: a 25 x 15 camera scrolled along with the stage's. */
public class LevelMap {
	/**
	 * 25 x 15 world units are 800 x 480 pixels at 32 px a unit.
	 */
	public final OrthographicCamera camera = new OrthographicCamera(25, 15);

	public LevelMap() {
		clear();
	}

	/** Back to the left edge before the next load. */
	public void clear() {
		// Half the viewport each way puts the view's left and bottom edges at 0.
		camera.position.set(12.5f, 7.5f, 0);
		camera.update();
	}

	public void reset() {
		clear();
	}

	public void scroll(float worldDx) {
		camera.translate(worldDx, 0);
		// The camera must be updated after each move, or its matrices keep the old position.
		camera.update();
	}

	/** Centres the camera at worldX (12.5 pins it to the left edge). */
	public void setScroll(float worldX) {
		camera.position.x = worldX;
		camera.update();
	}
}
