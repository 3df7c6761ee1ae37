// Stand-in for libGDX's Image under the name the game's code calls: one textured quad.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.s;

public class c extends b_2 {
	public s texture;

	public c (s texture) {
		this.texture = texture;
		b(texture.b(), texture.c());
	}

	/** Sets the drawable. */
	public void a (com.badlogic.gdx.e.a.c.i drawable) {
		texture = drawable.region.texture;
	}

	@Override
	public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		batch.batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.a(texture, stageX(), stageY(), originX, originY, j_2, k, n, o, p, 0, 0, texture.b(), texture.c());
	}
}
