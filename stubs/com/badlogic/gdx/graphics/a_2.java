// Stand-in for libGDX's Camera under the name the game's code calls; keeps a real OrthographicCamera in step.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.ap;

public class a_2 {
	/** Position. */
	public final ap a = new ap();
	/** Viewport width and height. */
	public float j, k;
	public final OrthographicCamera camera = new OrthographicCamera();

	/** Update. */
	public void a () {
		camera.position.set(a);
		camera.viewportWidth = j;
		camera.viewportHeight = k;
		camera.update();
	}
}
