package com.badlogic.gdx.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Stand-in for libGDX's Json under its obfuscated name; it hands on to Gson, which reads back
 * what it writes.
 */
public class m {
	private final Gson gson = new Gson();
	/** ignoreUnknownFields; Gson always skips fields the class does not have. */
	public boolean d;

	/** fromJson(type, json); malformed text throws {@link ab}. */
	public <T> T a(Class<T> type, String json) {
		try {
			return gson.fromJson(json, type);
		} catch (JsonParseException e) {
			throw new ab(e);
		}
	}

	/** toJson(object) */
	public String a(Object object) {
		return gson.toJson(object);
	}
}
