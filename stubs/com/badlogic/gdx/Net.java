package com.badlogic.gdx;

/** Stand-in for libGDX's Net. */
public interface Net {
	/** Opens the address in the app the device picks for it. */
	boolean openURI(String uri);
}
