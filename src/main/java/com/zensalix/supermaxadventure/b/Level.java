package com.zensalix.supermaxadventure.b;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.n;

import java.util.Map;

/** A loaded level: its number, settings and checkpoints. */
public class Level {
	/** The level's settings, from its map; may be missing. */
	public static class Info {
		public int timeLimit;
		public String music;
	}

	public int number;
	public Info info;
	public Map<String, Vector2> checkpoints;

	public boolean hasCheckpoints() {
		return checkpoints != null && !checkpoints.isEmpty();
	}

	/** The checkpoint to return to from (x, y). */
	public n getCheckpoint(float x, float y) {
		// TODO fill: the nearest checkpoint left of x (as GameScreen.revivePlayer scans), (x, y) when none
		return null;
	}

	public boolean isCameraLocked() {
		// TODO fill: whether the camera is locked (a boss area)
		return false;
	}

	public void lockCamera(float x, float y) {
		// TODO fill: lock the camera at the avatar's (x, y)
	}
}
