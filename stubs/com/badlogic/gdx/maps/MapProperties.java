package com.badlogic.gdx.maps;

import java.util.HashMap;

/** Stand-in for libGDX's MapProperties; it holds the values. */
public class MapProperties {
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	public Object get(String key) {
		return values.get(key);
	}

	public boolean containsKey(String key) {
		return values.containsKey(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}
}
