/*
 * Checks the main menu: the sound button's state, tint and persistence, and the exit dialog raised
 * by the back key with its three buttons. Each test starts as a new user and exits in @After.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.board.CheckersGame;
import com.board.GameHarness;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

public class MenuTest {
	GameHarness h;

	@After
	public void end() throws Exception {
		h.exit();
	}

	/** The buttons come in; SOUND mutes (grey, no sounds) and unmutes; the choice outlives a restart. */
	@Test
	public void soundButtonMutesTintsAndIsSaved() throws Exception {
		h = Play.start(true);
		GameMenuScreen m = (GameMenuScreen) Play.screen(h);
		// Texts come from the button group in order, including labels inside containers.
		assertEquals(Arrays.asList("VS.  CPU", "VS.  USER", "SOUND"), Play.texts(h, m.buttons));
		assertEquals(Touchable.childrenOnly, m.buttons.getTouchable());
		assertEquals(2, m.backdrop.getChildren().size);
		Actor sound = Play.named(m.buttons, "son");
		assertTrue(Play.tinted(sound, Color.WHITE));
		// soundOn is true while muted: the first tap still plays its click, mutes, renames the
		// button to soff and greys both it and the container in its user object.
		h.tap(360, Play.SOUND);
		h.frames(3);
		assertTrue(CheckersGame.soundOn);
		assertEquals("soff", sound.getName());
		assertTrue(Play.tinted(sound, Color.GRAY) && Play.tinted(((Container) sound.getUserObject()).getActor(), Color.GRAY));
		assertEquals(1, h.soundsPlayed);
		h.tap(360, Play.SOUND);
		h.frames(3);
		// The unmuting tap plays nothing, so the count stays 1.
		assertEquals("while muted no sound plays", 1, h.soundsPlayed);
		assertFalse(CheckersGame.soundOn);
		assertTrue(Play.tinted(sound, Color.WHITE));
		// A third tap mutes again before exit, so the restart begins muted and a whole move plays
		// no sound.
		h.tap(360, Play.SOUND);
		h.frames(3);
		h.exit();

		h = Play.start(false);
		m = (GameMenuScreen) Play.screen(h);
		assertTrue(CheckersGame.soundOn);
		assertTrue(Play.tinted(Play.named(m.buttons, "soff"), Color.GRAY));
		Play.game(h, Play.CPU);
		Play.move(h, 5, 2, 4, 3);
		h.seconds(2);
		assertEquals(0, h.soundsPlayed);
	}

	/** Escape shows the exit dialog; No and Rate slide it out, Rate opens the address; Yes exits. */
	@Test
	public void backKeyExitDialog() throws Exception {
		h = Play.start(true);
		GameMenuScreen m = (GameMenuScreen) Play.screen(h);
		// 131 is Input.Keys.ESCAPE; 0.6 s lets the overlay slide in to x 0.
		h.key(131);
		h.seconds(0.6f);
		assertEquals(0, m.overlay.getX(), 0.01f);
		assertTrue(m.exitDialog.isVisible());
		assertEquals(Arrays.asList("Do You Want To Exit?", "Yes", "Rate", "No"), Play.texts(h, m.overlay));
		assertTrue(h.calls.contains("e_"));
		// No, Rate and Yes sit at y 464.8, 608.8 and 752.8, 144 apart.
		h.tap(360, 464.8f);
		h.seconds(0.7f);
		assertNull(m.overlay);
		h.tap(360, Play.SOUND);
		h.frames(3);
		// After No the menu takes taps again, and the sound tap toggles soundOn.
		assertTrue("the menu works again", CheckersGame.soundOn);

		h.key(131);
		h.seconds(0.6f);
		h.tap(360, 608.8f);
		h.seconds(0.7f);
		assertEquals(Arrays.asList("https://rate.example/checkers"), h.opened);
		assertNull(m.overlay);

		h.key(131);
		h.seconds(0.6f);
		h.tap(360, 752.8f);
		h.seconds(1);
		// Yes ends the app, so dispose has run.
		assertTrue(h.disposed);
	}
}
