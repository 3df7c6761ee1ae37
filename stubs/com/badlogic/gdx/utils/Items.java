// Stand-in for libGDX's Array as the game's code reads it: field b is the size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Items<T> {
	private final ArrayList<T> items = new ArrayList<>();
	/** Size. */
	public int b;

	/** Get. */
	public T a (int index) {
		return items.get(index);
	}

	/** First. */
	public T c () {
		return items.get(0);
	}

	public void add (T item) {
		items.add(item);
		b = items.size();
	}

	public boolean remove (T item) {
		boolean removed = items.remove(item);
		b = items.size();
		return removed;
	}

	public void clear () {
		items.clear();
		b = 0;
	}

	public boolean contains (T item) {
		return items.contains(item);
	}

	/** A copy to walk while the items may change. */
	public ArrayList<T> copy () {
		return new ArrayList<>(items);
	}
}
