package com.zensalix.supermaxadventure.b;

import com.badlogic.gdx.math.Vector2;

/** Where the avatar comes back after a death: one position, read under four names. */
public class Respawner {
	public final MaxController controller;
	/**
	 * All four names are one Vector2, so setting any one of them moves them all.
	 */
	public final Vector2 restorePosition = new Vector2(), respawnPosition = restorePosition, startPoint = restorePosition,
			spawnPoint = restorePosition;

	public Respawner(MaxController controller) {
		this.controller = controller;
	}

	public void setRespawnPosition(Vector2 position) {
		// Copies the values; the caller's vector is not kept.
		restorePosition.set(position.x, position.y);
	}
}
