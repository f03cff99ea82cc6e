package com.badlogic.gdx.audio;

import java.util.HashMap;

/**
 * Stand-in for libGDX's Sound. There is no sound device: each play is kept, with its volume,
 * under the id it returns.
 */
public class Sound {
	private final HashMap<Long, Float> volumes = new HashMap<Long, Float>();
	private long lastId;

	/** The id of this play. */
	public long play() {
		volumes.put(++lastId, 1f);
		return lastId;
	}

	public void setVolume(long id, float volume) {
		if (volumes.containsKey(id)) {
			volumes.put(id, volume);
		}
	}

	public void dispose() {
		volumes.clear();
	}
}
