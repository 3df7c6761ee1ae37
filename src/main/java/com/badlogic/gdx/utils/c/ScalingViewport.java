/*
 * Fits the world into the screen with the given Scaling, centers that area in whole pixels, and
 * then calls apply to set the GL viewport and camera from it.
 */
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/** Scales the world to the screen with {@link Scaling} and centers it on the screen. */
public final class ScalingViewport extends CenteredViewport {
	private Scaling scaling;

	public ScalingViewport (Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
		this.scaling = scaling;
		setWorldWidth(worldWidth);
		setWorldHeight(worldHeight);
		setCamera(camera);
	}

	@Override
	public final void update (int screenWidth, int screenHeight, boolean centerCamera) {
		Vector2 scaled = this.scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
		int viewportWidth = Math.round(scaled.x);
		int viewportHeight = Math.round(scaled.y);

		// Center.
		setScreenX((screenWidth - viewportWidth) / 2);
		// For example, Scaling.fit with a 720x1280 world on a 1000x1280 screen gives a 720x1280
		// area at x 140, y 0. Integer division puts an odd leftover pixel on the right or top.
		setScreenY((screenHeight - viewportHeight) / 2);
		setScreenWidth(viewportWidth);
		setScreenHeight(viewportHeight);

		apply();
	}
}
