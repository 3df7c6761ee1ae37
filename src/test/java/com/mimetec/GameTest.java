/*
 * Plays whole games through GameHarness and Play: the opening against the CPU, two users taking
 * turns, the end-of-game panel and its buttons, the in-game exit dialog, and pause, resume and
 * shutdown. Each test starts a fresh app, most as a new user, and @After exits it. Board strings
 * list rows 0 to 7, with '0' for the side that starts at the top and '1' for the bottom side.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.board.CheckersGame;
import com.board.GameHarness;
import com.mimetec.ui.Piece;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public class GameTest {
	GameHarness h;

	@After
	public void end() throws Exception {
		// Runs after each test, so a failed assertion still shuts the app down.
		h.exit();
	}

	/** The opening board, marked pieces, shown moves, a sliding move, the CPU's answer a second later, the clock. */
	@Test
	public void versusCpu() throws Exception {
		h = Play.start(true);
		CheckersScreen s = Play.game(h, Play.CPU);
		assertEquals("-0-0-0-0 0-0-0-0- -0-0-0-0 -------- -------- 1-1-1-1- -1-1-1-1 1-1-1-1-", Play.board(h));
		assertEquals(24, s.pieceGroup.getChildren().size);
		assertEquals("YOUR TURN", s.turnLabel.getText().toString());
		// Yellow marks the four front-row pieces that can move; tapping (5, 2) turns its forward
		// diagonals (4, 1) and (4, 3) green.
		assertEquals("50 52 54 56", Play.cells(h, s, Color.YELLOW));
		Play.cell(h, 5, 2);
		assertEquals("41 43", Play.cells(h, s, Color.GREEN));
		Piece p = Play.piece(h, s, 5, 2);
		float x = p.getX();
		Play.cell(h, 4, 3);
		h.frames(3);
		// After 3 frames the piece is partway along its slide; one column is about 87 pixels.
		assertTrue("slides", p.getX() > x && p.getX() < x + 87);
		h.seconds(1.2f);
		// After 1.2 s more it has settled one column to the right, 87.69 further along.
		assertEquals(x + 87.69f, p.getX(), 0.1f);
		assertEquals("CPU TURN", s.turnLabel.getText().toString());
		assertEquals("-0-0-0-0 0-0-0-0- -0-0-0-0 -------- ---1---- 1---1-1- -1-1-1-1 1-1-1-1-", Play.board(h));
		h.seconds(1);
		String[] rows = Play.board(h).split(" ");
		// A second later exactly one top piece stands on row 3, and rows 0 to 2 hold the other 11.
		assertEquals("the CPU moved one piece forward", 1, rows[3].replace("-", "").length());
		assertEquals(11, (rows[0] + rows[1] + rows[2]).replace("-", "").length());
		assertEquals("YOUR TURN", s.turnLabel.getText().toString());
		h.seconds(60);
		// moveCounter is shown as mm:ss, so 61 would read "01:01".
		int t = s.moveCounter;
		assertTrue(t >= 60);
		assertEquals(String.format("%02d:%02d", t / 60, t % 60), s.clockLabel.getText().toString());
	}

	/** Two users alternate from a random first side; the label names the side to move. */
	@Test
	public void versusUser() throws Exception {
		h = Play.start(true);
		CheckersScreen s = Play.game(h, Play.USER);
		// The first side is random; Play.start seeds CheckersGame.random with 5.
		int first = CheckersGame.currentPlayer;
		for (int n = 0; n < 3; n++) {
			// Sides alternate from first: with first = 1 the loop checks sides 1, 0, 1.
			int side = (first + n) % 2;
			assertEquals(side == 0 ? "USER 1 TURN" : "USER 2 TURN", s.turnLabel.getText().toString());
			// Side 0 checks the bottom piece at (7, 0) and side 1 the top piece at (0, 1), each
			// belonging to the side that is not moving.
			assertEquals("the other side waits", Touchable.disabled, Play.piece(h, s, side == 0 ? 7 : 0, side).getTouchable());
			// Side 0 moves (2, 1) to (3, 0) and side 1 moves (5, 6) to (4, 7); the third pass only
			// checks the label.
			if (n < 2) Play.move(h, side == 0 ? 2 : 5, side == 0 ? 1 : 6, side == 0 ? 3 : 4, side == 0 ? 0 : 7);
		}
		assertEquals("-0-0-0-0 0-0-0-0- ---0-0-0 0------- -------1 1-1-1--- -1-1-1-1 1-1-1-1-", Play.board(h));
	}

	/** The panel's result and counts; Replay, Home and Rate; the counts outlive a restart. */
	@Test
	public void gameOverPanel() throws Exception {
		h = Play.start(true);
		CheckersScreen s = Play.game(h, Play.CPU);
		// A bottom piece at (5, 2) faces one top piece at (4, 3); jumping to (3, 4) takes the last
		// top piece and ends the game.
		Play.setup(h, s, 1, "1:5,2 0:4,3");
		Play.cell(h, 5, 2);
		Play.cell(h, 3, 4);
		h.seconds(1.5f);
		assertEquals(Arrays.asList("YOU WIN", "TOTAL BATTLE", "YOU WIN", "1", "1", "HOME", "RATE", "REPLAY"),
			Play.texts(h, s.endGroup));
		assertTrue(h.calls.contains("e_"));
		// The tap at x 576 on the button row leads to a new CheckersScreen with a full board.
		h.tap(576, 631);
		h.seconds(1);
		CheckersScreen replay = (CheckersScreen) Play.screen(h);
		assertNotEquals(s, replay);
		assertEquals(24, replay.pieceGroup.getChildren().size);

		// The bottom piece at (2, 1) has both forward squares taken and its only jump blocked at
		// (0, 3), so it has no move, the CPU wins and the counts read 2 and 1.
		Play.setup(h, replay, 1, "1:2,1 0:1,0 0:1,2 0:0,3");
		h.seconds(0.6f);
		assertEquals(Arrays.asList("CPU WIN", "TOTAL BATTLE", "CPU WIN", "2", "1"), Play.texts(h, replay.endGroup).subList(0, 5));
		// x 144 on the same row returns to the menu; x 360 in the user game below opens the rate
		// address.
		h.tap(144, 631);
		h.seconds(1.2f);
		assertTrue(Play.screen(h) instanceof GameMenuScreen);

		CheckersScreen users = Play.game(h, Play.USER);
		// The top piece at (2, 1) jumps the bottom piece at (3, 2) and lands on (4, 3).
		Play.setup(h, users, 0, "0:2,1 1:3,2");
		Play.cell(h, 2, 1);
		Play.cell(h, 4, 3);
		h.seconds(1.5f);
		assertEquals(Arrays.asList("USER 1 WIN", "TOTAL BATTLE", "USER 1 WIN", "1", "1"), Play.texts(h, users.endGroup).subList(0, 5));
		h.tap(360, 631);
		h.seconds(1);
		assertEquals(Arrays.asList("https://rate.example/checkers"), h.opened);
		assertTrue(Play.screen(h) instanceof GameMenuScreen);

		h.exit();
		// A restart without newUser reads the counts back from saved preferences.
		h = Play.start(false);
		assertEquals("[2, 1] [1, 1]", Arrays.toString(CheckersGame.modeSettings) + " " + Arrays.toString(CheckersGame.modeWins));
	}

	/** Escape in a game asks "Exit Current Game ?"; No closes it and play goes on; Yes goes to the menu. */
	@Test
	public void inGameBackKey() throws Exception {
		h = Play.start(true);
		CheckersScreen s = Play.game(h, Play.CPU);
		// 131 is libGDX's Input.Keys.ESCAPE.
		h.key(131);
		h.seconds(0.6f);
		assertEquals(Arrays.asList("Exit Current Game ?", "Yes", "No"), Play.texts(h, s.exitGroup));
		// No sits at x 540; Yes sits at x 180 on the same row.
		h.tap(540, 676);
		h.seconds(0.7f);
		// No removes the dialog group, and a normal move then works.
		assertNull(s.exitGroup);
		assertFalse(s.passShown);
		Play.move(h, 5, 2, 4, 3);
		assertEquals(1, CheckersGame.boardCells[4][3]);
		h.key(131);
		h.seconds(0.6f);
		h.tap(180, 676);
		h.seconds(1);
		assertTrue(Play.screen(h) instanceof GameMenuScreen);
	}

	/** Pause freezes the board and saves, resume reloads and goes on, closing saves and releases. */
	@Test
	public void lifecycle() throws Exception {
		h = Play.start(true);
		CheckersScreen s = Play.game(h, Play.CPU);
		Piece p = Play.piece(h, s, 5, 2);
		Play.cell(h, 5, 2);
		Play.cell(h, 4, 3);
		float x = p.getX();
		String clock = s.clockLabel.getText().toString();
		// soundOn is true only while pause runs, so the saved file holds sound=true while the live
		// flag is false again; resume has to read it back.
		h.onGdx(() -> {
			CheckersGame.soundOn = true;
			h.game.pause();
			CheckersGame.soundOn = false;
			return null;
		});
		h.seconds(2);
		// Two paused seconds move neither the sliding piece nor the clock.
		assertEquals(x, p.getX(), 0);
		assertEquals(clock, s.clockLabel.getText().toString());
		assertTrue(Play.prefs().contains("<entry key=\"sound\">true</entry>"));
		h.onGdx(() -> {
			h.game.resume();
			return null;
		});
		assertTrue(CheckersGame.soundOn);
		h.seconds(0.6f);
		// The slide then finishes at column 3, the target of the move from (5, 2) to (4, 3).
		assertEquals(s.originX + 3 * (s.pitch + s.gapX), p.getX(), 0.01f);

		boolean[] released = new boolean[1];
		// The handle is read now, to compare with 0 after shutdown.
		Texture t = h.onGdx(() -> h.game.assets.get("check/bg.png", Texture.class));
		Actor marker = new Actor();
		h.onGdx(() -> {
			h.game.stage.addActor(marker);
			CheckersGame.modeWins[1] = 4;
			// The proxy records whether dispose is called on it.
			CheckersGame.comboSound = (Sound) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {Sound.class}, (o, m, a) -> released[0] |= m.getName().equals("dispose"));
			return null;
		});
		// Exiting has to save modeWins[1] as mode2win, dispose the combo sound, release the
		// textures and font, and clear the stage.
		h.exit();
		assertTrue(Play.prefs().contains("<entry key=\"mode2win\">4</entry>"));
		assertTrue(released[0]);
		assertEquals(0, t.getTextureObjectHandle());
		assertEquals(0, CheckersGame.fontHuge.getRegion().getTexture().getTextureObjectHandle());
		assertNull(marker.getParent());
	}
}
