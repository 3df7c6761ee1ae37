// Stand-in for libGDX's ScissorStack under the name the game's code calls; hands on to the real one.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.an;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public final class h {
	/** Calculates the scissor rectangle of an area for the camera and screen area. */
	public static void a (a_2 camera, float x, float y, float width, float height, Matrix4 transform, an area,
		an scissor) {
		ScissorStack.calculateScissors(camera.camera, x, y, width, height, transform, area, scissor);
	}
}
