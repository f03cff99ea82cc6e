package com.badlogic.gdx.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Stand-in for libGDX's Json; it hands on to Gson, which reads back what it writes. */
public class Json {
	private final Gson gson = new Gson();

	/** Nothing to set: Gson always skips fields the class does not have. */
	public void setIgnoreUnknownFields(boolean ignoreUnknownFields) {
	}

	/** Malformed text throws {@link SerializationException}. */
	public <T> T fromJson(Class<T> type, String json) {
		try {
			return gson.fromJson(json, type);
		} catch (JsonParseException e) {
			throw new SerializationException(e);
		}
	}

	public String toJson(Object object) {
		return gson.toJson(object);
	}
}
