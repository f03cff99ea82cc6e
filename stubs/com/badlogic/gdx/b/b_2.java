package com.badlogic.gdx.b;

import java.util.HashMap;

/**
 * Stand-in for libGDX's Sound under its obfuscated name. There is no sound device: each play is
 * kept, with its volume, under the id it returns.
 */
public class b_2 {
	private final HashMap<Long, Float> volumes = new HashMap<Long, Float>();
	private long lastId;

	/** play(): the id of this play. */
	public long a() {
		volumes.put(++lastId, 1f);
		return lastId;
	}

	/** setVolume(id, volume) */
	public void a(long id, float volume) {
		if (volumes.containsKey(id)) {
			volumes.put(id, volume);
		}
	}

	public void dispose() {
		volumes.clear();
	}
}
