package com.zensalix.supermaxadventure.e;

import com.badlogic.gdx.graphics.j;

/** The level's tile map as drawn, with its own camera scrolled in world units. */
public class LevelMap {
	public j camera;

	public void clear() {
		// TODO fill: drop the loaded map before the next load
	}

	public void reset() {
		clear();
	}

	public void scroll(float worldDx) {
		// TODO fill: move camera by worldDx units
	}

	/** Centres the camera at worldX (12.5 pins it to the left edge). */
	public void setScroll(float worldX) {
		// TODO fill: camera x = worldX units
	}
}
