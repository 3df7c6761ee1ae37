// Stand-in for libGDX's TextureRegionDrawable under the name the game's code calls.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.v;

public class i {
	public final v region;

	public i (v region) {
		this.region = region;
	}
}
