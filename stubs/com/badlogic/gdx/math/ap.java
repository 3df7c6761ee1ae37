// Stand-in for libGDX's Vector3 under the name the game's code calls.
package com.badlogic.gdx.math;

public class ap extends Vector3 {
	/** Set. */
	public ap a (float x, float y, float z) {
		set(x, y, z);
		return this;
	}
}
