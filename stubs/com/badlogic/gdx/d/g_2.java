package com.badlogic.gdx.d;

import java.util.HashMap;

/** Stand-in for libGDX's MapProperties under its obfuscated name; it holds the values. */
public class g_2 {
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	/** get(key) */
	public Object b(String key) {
		return values.get(key);
	}

	public boolean containsKey(String key) {
		return values.containsKey(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}
}
