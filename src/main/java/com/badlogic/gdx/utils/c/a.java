package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.ao;
import com.badlogic.gdx.utils.ba;

/** Scales the world to the screen with {@link ba} and centers it on the screen. */
public final class a extends b {
	private ba i;

	public a (ba scaling, float worldWidth, float worldHeight, a_2 camera) {
		this.i = scaling;
		b = worldWidth;
		this.c = worldHeight;
		a = camera;
	}

	@Override
	public final void a (int screenWidth, int screenHeight) {
		ao scaled = this.i.a(b, c, screenWidth, screenHeight);
		// The area is rounded to whole pixels. The offsets below use integer division, so an odd
		// leftover pixel goes to the far side: 800 - 599 = 201 gives 100.
		int viewportWidth = Math.round(scaled.d);
		int viewportHeight = Math.round(scaled.e);

		// Center.
		d = (screenWidth - viewportWidth) / 2;
		e = (screenHeight - viewportHeight) / 2;
		f = viewportWidth;
		g = viewportHeight;

		// This runs only after all four fields hold the new area.
		a();
	}
}
