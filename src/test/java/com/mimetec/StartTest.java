/*
 * Starts the app as a new user and follows it from the loading screen to the menu, checking the
 * progress text, the loaded textures and the listener calls.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Texture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.InputMultiplexer;
import com.board.CheckersGame;
import com.board.GameHarness;

import org.junit.Test;

public class StartTest {
	/** The loading screen shows its bar and percentage while the textures load, then the menu. */
	@Test
	public void loadsEveryTextureThenShowsTheMenu() throws Exception {
		GameHarness.newUser();
		GameHarness harness = new GameHarness();
		try {
			harness.frames(1);
			// While loading, the screen sits at index 1 of the multiplexer; Play.screen reads
			// index 0, where the menu appears.
			Object first = harness.onGdx(() -> ((InputMultiplexer) harness.processor).getProcessors().get(1));
			assertTrue(first instanceof LoadingScreen);
			LoadingScreen loading = (LoadingScreen) first;
			// The label is a whole percentage followed by " % ", such as "37 % ".
			assertTrue(loading.progressLabel.getText().toString().matches("\\d+ % "));
			// onCreate is the first listener call recorded.
			assertEquals("onCreate", harness.calls.get(0));
			assertTrue(Play.untilMenu(harness) instanceof GameMenuScreen);
			assertEquals(1f, harness.onGdx(() -> harness.game.assets.getProgress()), 0f);
			assertEquals("100 % ", loading.progressLabel.getText().toString());
			// Each listed path, under assetDir, must be loaded in the asset manager.
			for (String name : LoadingScreen.assetPaths)
				assertNotNull(harness.onGdx(() -> harness.game.assets.get(CheckersGame.assetDir + name, Texture.class)));
			assertTrue(harness.calls.contains("d_"));
		} finally {
			// In finally, so the app stops even after a failed check.
			harness.exit();
		}
	}
}
