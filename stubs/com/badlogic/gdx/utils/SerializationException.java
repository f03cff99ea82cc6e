package com.badlogic.gdx.utils;

/** Stand-in for libGDX's SerializationException. */
public class SerializationException extends RuntimeException {
	public SerializationException(Throwable cause) {
		super(cause);
	}
}
