// Stand-in for libGDX's TextureRegion under the name the game's code calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class v {
	public final s texture;

	public v (s texture) {
		this.texture = texture;
	}
}
