package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.viewport.Viewport;

/** Maps a world of size {@link #getWorldWidth()} x {@link #getWorldHeight()} onto the screen area given by the
 * screen bounds, and keeps the camera {@link #getCamera()} in step with it. */
public abstract class CenteredViewport extends Viewport {
	/** Sets the GL viewport to the screen area and centers the camera on the world. */
	@Override
	public final void apply (boolean centerCamera) {
		int x = getScreenX();
		int y = getScreenY();
		int width = getScreenWidth();
		int height = getScreenHeight();
		if (Gdx.graphics.getWidth() == Gdx.graphics.getBackBufferWidth() && Gdx.graphics.getHeight() == Gdx.graphics.getBackBufferHeight()) {
			Gdx.gl.glViewport(x, y, width, height);
		} else {
			// The sizes differ, so the coordinates are converted first.
			Gdx.gl.glViewport(HdpiUtils.toBackBufferX(x), HdpiUtils.toBackBufferY(y),
				HdpiUtils.toBackBufferX(width), HdpiUtils.toBackBufferY(height));
		}

		Camera camera = getCamera();
		// These fields are set before camera.update() runs, so that call sees the current world size.
		camera.viewportWidth = getWorldWidth();
		camera.viewportHeight = getWorldHeight();
		// For a 480 x 800 world this is (240, 400, 0), the middle of the world.
		camera.position.set(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f, 0.0f);
		camera.update();
	}

	/** Recomputes the screen area for the given screen size; here it only reapplies the current one. */
	@Override
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		// This base version keeps the screen bounds as they are. Subclasses fit them to the new
		// screen size.
		apply();
	}

	/** Calls {@link ScissorStack} with the camera, the screen area and the given arguments. */
	@Override
	public final void calculateScissors (Matrix4 matrix, Rectangle area, Rectangle result) {
		ScissorStack.calculateScissors(getCamera(), getScreenX(), getScreenY(), getScreenWidth(), getScreenHeight(), matrix, area,
			result);
	}
}
