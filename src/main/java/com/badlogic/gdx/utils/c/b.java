package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.i;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.an;
import com.badlogic.gdx.math.ap;

/** Maps a world of size {@link #b} x {@link #c} onto the screen area given by {@link #d}, {@link #e}, {@link #f} and
 * {@link #g}, and keeps the camera {@link #a} in step with it. */
public abstract class b {
	public a_2 a;
	public float b, c;
	public int d, e, f, g;
	public final ap h_2 = new ap();

	/** Sets the GL viewport to the screen area and centers the camera on the world. */
	public final void a () {
		int x = this.d;
		int y = this.e;
		int width = this.f;
		int height = g;
		if (i.b.a() == i.b.c() && i.b.b() == i.b.d()) {
			i.g.glViewport(x, y, width, height);
		} else {
			// The sizes differ, so the coordinates are converted first.
			i.g.glViewport(com.badlogic.gdx.graphics.glutils.i.a(x), com.badlogic.gdx.graphics.glutils.i.b(y),
				com.badlogic.gdx.graphics.glutils.i.a(width), com.badlogic.gdx.graphics.glutils.i.b(height));
		}

		// These fields are set before a.a() runs, so that call sees the current world size.
		a.j = b;
		a.k = c;
		// For a 480 x 800 world this is (240, 400, 0), the middle of the world.
		a.a.a(b / 2.0f, c / 2.0f, 0.0f);
		a.a();
	}

	/** Recomputes the screen area for the given screen size; here it only reapplies the current one. */
	public void a (int screenWidth, int screenHeight) {
		// This base version keeps d, e, f and g as they are. Subclasses fit them to the new screen
		// size.
		a();
	}

	/** Calls {@link h} with the camera, the screen area and the given arguments. */
	public final void a (Matrix4 matrix, an area, an result) {
		h.a(a, d, e, f, g, matrix, area, result);
	}
}
