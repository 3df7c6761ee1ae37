// Stand-in for libGDX's Texture under the name the game's code calls; wraps a real one.
package com.badlogic.gdx.graphics;

public class s {
	public final Texture texture;

	public s (Texture texture) {
		this.texture = texture;
	}

	/** Sets the filter. */
	public void b (u min, u mag) {
		texture.setFilter(min.real, mag.real);
	}

	/** Width. */
	public int b () {
		return texture.getWidth();
	}

	/** Height. */
	public int c () {
		return texture.getHeight();
	}
}
