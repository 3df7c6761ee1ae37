/*
 * Drives the game through GameHarness and checks that a 720 x 1280 world is letterboxed into an
 * 800 x 1400 screen. The test swaps in a mock display and a GL proxy that records every glViewport
 * call, resizes the game, renders a frame and reads the last recorded viewport. The same viewport
 * then gives the camera, scissors and touch hit-testing. A second resize, with a back buffer twice
 * the logical size, checks that glViewport gets back-buffer pixels. Each test sets h, and end()
 * closes it.
 */
package com.mimetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.board.GameHarness;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewportTest {
	/**
	 * Set by the test itself, so end() needs every test to start the harness before anything can
	 * fail.
	 */
	GameHarness h;

	@After
	public void end() throws Exception {
		h.exit();
	}

	static void display(int w, int hgt, int scale) {
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return w; }
			public int getHeight() { return hgt; }
			// The back buffer is scale times the logical size, so scale 2 makes GL pixels differ
			// from touch coordinates.
			public int getBackBufferWidth() { return w * scale; }
			public int getBackBufferHeight() { return hgt * scale; }
			public float getDeltaTime() { return 1 / 30f; }
		};
	}

	boolean touch(int x, int y) throws Exception {
		// The single | runs touchUp even when touchDown already returned true, and the result is
		// true if either was handled.
		return h.onGdx(() -> h.processor.touchDown(x, y, 0, 0) | h.processor.touchUp(x, y, 0, 0));
	}

	/** On an 800 x 1400 screen the 720 x 1280 world is fitted and centred for drawing, touches and scissors. */
	@Test
	public void fitsCentresMapsAndClips() throws Exception {
		h = Play.start(true);
		List<String> viewports = new ArrayList<>();
		h.onGdx(() -> {
			GL20 gl = Gdx.gl;
			// The original gl is captured first and every call is forwarded to it, so rendering
			// still works. The proxy only records glViewport arguments as "[x, y, w, h]".
			Gdx.gl = (GL20) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
				if (m.getName().equals("glViewport")) viewports.add(Arrays.toString(a));
				return m.invoke(gl, a);
			});
			display(800, 1400, 1);
			h.game.resize(800, 1400);
			return null;
		});
		h.frames(1);
		// Fit scale is min(800/720, 1400/1280) = 1.09375, so the width is 720 × 1.09375 = 787.5,
		// rounded to 788, and the height is 1400. The bar is (800 - 788) / 2 = 6 on each side.
		assertEquals("[6, 0, 788, 1400]", viewports.get(viewports.size() - 1));
		Viewport v = h.game.stage.getViewport();
		// The camera stays in world units, centred on half the world size.
		assertEquals("720.0 1280.0 (360.0,640.0,0.0)", v.getCamera().viewportWidth + " " + v.getCamera().viewportHeight + " " + v.getCamera().position);

		Rectangle area = new Rectangle(), scissor = new Rectangle();
		area.set(360, 640, 72, 128);
		h.onGdx(() -> {
			v.calculateScissors(new Matrix4(), area, scissor);
			return null;
		});
		// Scissors scale by 788/720 across and 1400/1280 down. The x is 6 + 360 × 788/720 = 400,
		// the width is 72 × 788/720 = 78.8, the y is 640 × 1.09375 = 700 and the height is 128 ×
		// 1.09375 = 140.
		assertEquals(400, scissor.x, 0.01f);
		assertEquals(700, scissor.y, 0.01f);
		assertEquals(78.8f, scissor.width, 0.01f);
		assertEquals(140, scissor.height, 0.01f);

		// x = 3 lies inside the 6-pixel left bar, so no actor receives it.
		assertTrue("nothing in the left bar", !touch(3, 501));
		assertTrue("VS. CPU is under (400, 501)", touch(400, 501));
		h.seconds(1);
		assertTrue(Play.screen(h) instanceof CheckersScreen);

		h.onGdx(() -> {
			display(800, 1400, 2);
			h.game.resize(800, 1400);
			return null;
		});
		h.frames(1);
		// Every value doubles with scale 2: 6→12, 788→1576 and 1400→2800.
		assertEquals("back-buffer pixels", "[12, 0, 1576, 2800]", viewports.get(viewports.size() - 1));
	}
}
