package com.badlogic.gdx.maps;

import java.util.ArrayList;

/** Stand-in for libGDX's MapLayers. */
public class MapLayers {
	private final ArrayList<MapLayer> layers = new ArrayList<MapLayer>();

	/** The first layer of that name, or null. */
	public MapLayer get(String name) {
		for (MapLayer layer : layers) {
			if (layer.name.equals(name)) {
				return layer;
			}
		}
		return null;
	}

	public void add(MapLayer layer) {
		layers.add(layer);
	}
}
