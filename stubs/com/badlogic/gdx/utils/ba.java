// Stand-in for libGDX's Scaling under the name the game's code calls; hands on to the real one.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ao;

public class ba {
	public static final ba fit = new ba(Scaling.fit);

	private final Scaling scaling;

	ba (Scaling scaling) {
		this.scaling = scaling;
	}

	/** Scales the source size into the target size. */
	public ao a (float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
		Vector2 scaled = scaling.apply(sourceWidth, sourceHeight, targetWidth, targetHeight);
		return new ao(scaled.x, scaled.y);
	}
}
