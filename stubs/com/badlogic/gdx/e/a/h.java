// Stand-in for libGDX's InputListener under the name the game's code calls; coordinates are local to the
// listener's actor.
package com.badlogic.gdx.e.a;

public class h {
	/** Touch down; true keeps the touch for its touch up. */
	public boolean a (float x, float y, int pointer) {
		return false;
	}

	/** Touch up. */
	public void b (float x, float y, int pointer) {
	}
}
