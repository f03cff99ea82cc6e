package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** Stand-in for libGDX's ObjectSet: the set of textures an atlas holds. */
public class ObjectSet<T> {
	private final LinkedHashSet<T> items = new LinkedHashSet<T>();

	public void add(T value) {
		items.add(value);
	}

	public Iterator<T> iterator() {
		return items.iterator();
	}
}
