package com.badlogic.gdx.maps;

/** Stand-in for libGDX's MapObject: a name and the custom properties (as strings). */
public class MapObject {
	private String name;
	private final MapProperties properties = new MapProperties();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public MapProperties getProperties() {
		return properties;
	}
}
