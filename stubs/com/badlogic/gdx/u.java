// Stand-in for libGDX's Preferences under the name the game's code calls; hands on to the real ones.
package com.badlogic.gdx;

public class u {
	private final Preferences prefs;

	u (Preferences prefs) {
		this.prefs = prefs;
	}

	public void a (String key, boolean value) {
		prefs.putBoolean(key, value);
	}

	public void a (String key, int value) {
		prefs.putInteger(key, value);
	}

	/** Flush. */
	public void a () {
		prefs.flush();
	}

	public boolean b (String key) {
		return prefs.getBoolean(key);
	}

	public int c (String key) {
		return prefs.getInteger(key);
	}

	public int a (String key) {
		return prefs.getInteger(key);
	}
}
