package com.badlogic.gdx.utils;

/** Stand-in for libGDX's SerializationException under its obfuscated name. */
public class ab extends RuntimeException {
	public ab(Throwable cause) {
		super(cause);
	}
}
