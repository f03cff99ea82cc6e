package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for libGDX's Array. */
public class Array<T> implements Iterable<T> {
	private final ArrayList<T> items = new ArrayList<T>();
	public int size;

	public void add(T value) {
		items.add(value);
		size = items.size();
	}

	public T get(int index) {
		return items.get(index);
	}

	@Override
	public Iterator<T> iterator() {
		return items.iterator();
	}
}
