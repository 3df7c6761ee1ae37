// Stand-in for libGDX's Batch under the name the game's code calls; wraps a real SpriteBatch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class a {
	public final SpriteBatch batch = new SpriteBatch();

	/** Draws part of a texture, scaled and rotated around its origin. */
	public void a (s texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
		float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight) {
		batch.draw(texture.texture, x, y, originX, originY, width, height, scaleX, scaleY, rotation, srcX, srcY, srcWidth,
			srcHeight, false, false);
	}
}
