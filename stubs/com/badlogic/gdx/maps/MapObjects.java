package com.badlogic.gdx.maps;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for libGDX's MapObjects, in the layer's order. */
public class MapObjects implements Iterable<MapObject> {
	private final ArrayList<MapObject> objects = new ArrayList<MapObject>();

	public void add(MapObject object) {
		objects.add(object);
	}

	public Iterator<MapObject> iterator() {
		return objects.iterator();
	}
}
