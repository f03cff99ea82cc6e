package com.badlogic.gdx.maps;

/** Stand-in for libGDX's MapLayer: a named layer with its objects. */
public class MapLayer {
	final String name;
	private final MapObjects objects = new MapObjects();

	/**
	 * libGDX's MapLayer has no such constructor; its name is set with setName.
	 */
	public MapLayer(String name) {
		this.name = name;
	}

	public MapObjects getObjects() {
		return objects;
	}
}
