package com.badlogic.gdx.maps;

/** Stand-in for libGDX's MapProperties; it extends its obfuscated name, so it has both gets. */
public class MapProperties extends com.badlogic.gdx.d.g_2 {
	public Object get(String key) {
		return b(key);
	}
}
