package com.zensalix.supermaxadventure.b;

import com.badlogic.gdx.math.Vector2;

import java.util.Map;

/** A loaded level: its number, settings and checkpoints (the start is one). */
public class Level {
	/** The level's settings, from its map; may be missing. */
	public static class Info {
		public int timeLimit;
		public String music;
	}

	public int number;
	public Info info;
	public Map<String, Vector2> checkpoints;
	private boolean cameraLocked;

	public boolean hasCheckpoints() {
		return checkpoints != null && !checkpoints.isEmpty();
	}

	/** The checkpoint to return to from (x, y): the nearest at or left of x, else (x, y). */
	public Vector2 getCheckpoint(float x, float y) {
		Vector2 at = new Vector2(x, y);
		float nearest = Float.MAX_VALUE;
		// checkpoints must not be null (see hasCheckpoints). E.g. x 10 with checkpoints at 4, 8
		// and 12 picks 8.
		for (Vector2 p : checkpoints.values()) {
			if (p.x <= x && x - p.x < nearest) {
				nearest = x - p.x;
				at.set(p.x, p.y);
			}
		}
		return at;
	}

	public boolean isCameraLocked() {
		return cameraLocked;
	}

	/** The camera scrolls no further right than centred on the avatar at (x, y). */
	public void lockCamera(float x, float y) {
		cameraLocked = true;
		// World units to pixels, plus 400; e.g. x 20 gives 1040.
		MaxController.getInstance().rightBoundX = x * 32 + 400;
	}
}
