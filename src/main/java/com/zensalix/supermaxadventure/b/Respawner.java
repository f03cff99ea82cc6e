package com.zensalix.supermaxadventure.b;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.n;

/** Where the avatar comes back after a death: one position, read under four names. */
public class Respawner {
	public final MaxController controller;
	public final n restorePosition = new n(), respawnPosition = restorePosition, startPoint = restorePosition,
			spawnPoint = restorePosition;

	public Respawner(MaxController controller) {
		this.controller = controller;
	}

	public void setRespawnPosition(Vector2 position) {
		restorePosition.a(position.x, position.y);
	}
}
