package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for libGDX's Array. The obfuscated name {@link a_2} reads the size as the field b,
 * which is therefore where the size is kept.
 */
public class Array<T> implements Iterable<T> {
	private final ArrayList<T> items = new ArrayList<T>();
	/** size */
	public int b;

	public void add(T value) {
		items.add(value);
		b = items.size();
	}

	public T get(int index) {
		return items.get(index);
	}

	/** get(index) */
	public T a(int index) {
		return get(index);
	}

	@Override
	public Iterator<T> iterator() {
		return items.iterator();
	}
}
