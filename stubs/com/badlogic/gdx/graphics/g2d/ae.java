// Stand-in for a libGDX font page region under the name the game's code calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class ae {
	/** The page texture. */
	public final s l;

	ae (s page) {
		l = page;
	}
}
