// Stand-in for libGDX's Vector2 under the name the game's code calls.
package com.badlogic.gdx.math;

public class ao {
	/** x and y. */
	public float d, e;

	public ao (float x, float y) {
		d = x;
		e = y;
	}
}
