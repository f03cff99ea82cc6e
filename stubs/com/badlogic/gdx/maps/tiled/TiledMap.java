package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapProperties;

/** Stand-in for libGDX's TiledMap. */
public class TiledMap {
	private final MapProperties properties = new MapProperties();
	private final MapLayers layers = new MapLayers();

	public MapLayers getLayers() {
		return layers;
	}

	public MapProperties getProperties() {
		return properties;
	}

	/** The map holds nothing to free. */
	public void dispose() {
	}
}
