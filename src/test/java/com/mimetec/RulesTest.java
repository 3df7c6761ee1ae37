package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.board.CheckersGame;
import com.board.GameHarness;
import com.mimetec.ui.ActorFactory;
import com.mimetec.ui.Piece;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

public class RulesTest {
	GameHarness h;
	CheckersScreen s;

	@After
	public void end() throws Exception {
		h.exit();
	}

	void cpuGame() throws Exception {
		h = Play.start(true);
		s = Play.game(h, Play.CPU);
	}

	/** A capture is mandatory; the user's capture goes on by itself; figures and marks count the CPU's losses. */
	@Test
	public void mandatoryCaptureAndFollowOn() throws Exception {
		cpuGame();
		Play.setup(h, s, 1, "0:0,1 0:2,5 0:4,3 1:5,2 1:5,6");
		assertEquals("52 56", Play.cells(h, s, Color.YELLOW));
		Play.cell(h, 5, 6);
		assertTrue(s.mandatoryLabel.isVisible());
		assertTrue(Play.tinted(Play.piece(h, s, 5, 6), Color.RED));
		assertEquals("", Play.cells(h, s, Color.GREEN));
		h.seconds(1.1f);
		assertFalse(s.mandatoryLabel.isVisible());
		Play.cell(h, 5, 2);
		assertEquals("only the capture is offered", "34", Play.cells(h, s, Color.GREEN));
		Play.cell(h, 3, 4);
		h.seconds(1.2f);
		assertEquals("-0------ ------1- -------- -------- -------- ------1- -------- --------", Play.board(h));
		assertEquals(3, s.pieceGroup.getChildren().size);
		assertEquals("1 2", s.countLabels[0].getText().toString() + " " + s.countLabels[1].getText().toString());
		assertTrue(Play.tinted(s.cellButtons[0][2], Color.GRAY) && Play.tinted(s.cellButtons[0][1], Color.GRAY));
		assertTrue(Play.tinted(s.cellButtons[0][0], Color.WHITE));
	}

	/** Two pieces can jump onto the same square: each takes the piece that it jumped. */
	@Test
	public void sameLandingTakesTheMovedPiecesJump() throws Exception {
		cpuGame();
		for (int from : new int[] {2, 6}) {
			Play.setup(h, s, 1, "0:0,1 0:4,3 0:4,5 1:5,2 1:5,6");
			Play.cell(h, 5, from);
			Play.cell(h, 3, 4);
			h.seconds(0.6f);
			String[] rows = Play.board(h).split(" ");
			assertEquals("-0------ ----1--- " + (from == 2 ? "-----0-- ------1-" : "---0---- --1-----"), rows[0] + " " + rows[3] + " " + rows[4] + " " + rows[5]);
		}
	}

	/**
	 * The CPU takes its longest chain (traced by applyCaptureChains, played from AiTurnTask's lists),
	 * is crowned on the way, and as a king captures backwards.
	 */
	@Test
	public void cpuPlaysLongestChain() throws Exception {
		cpuGame();
		Play.setup(h, s, 0, "0:1,6 0:3,0 1:2,5 1:4,1 1:6,3 1:6,5");
		h.seconds(1.1f);
		assertEquals("[74, 56] [63, 65]", s.chainMoves.get(0) + " " + s.chainCaptures.get(0));
		h.seconds(1.7f);
		assertEquals("-------- ------0- -----1-- -------- -------- ------0- -------- --------", Play.board(h));
		Piece king = Play.piece(h, s, 5, 6);
		assertTrue(king.king);
		assertSame(ActorFactory.loadTexture("check/btn2.png", s.assets), ((TextureRegionDrawable) king.getDrawable()).getRegion().getTexture());
		assertEquals("1", s.countLabels[1].getText().toString());
		for (int n = 1; n < 4; n++) assertTrue(Play.tinted(s.cellButtons[1][n], Color.GRAY));
		assertEquals("YOUR TURN", s.turnLabel.getText().toString());
	}

	/** Without a chain the CPU prefers a capture, then crowning, then saving a threatened piece, else a safe move. */
	@Test
	public void cpuOrderOfChoice() throws Exception {
		cpuGame();
		String[][] cases = {
			{"0:6,1 0:2,3 1:3,4 1:7,6", "23 45"},
			{"0:3,4 0:6,1 1:4,5 1:5,6", "61 70"},
			{"0:0,1 0:3,4 1:4,5 1:5,6", "34 43"},
			{"0:2,3 1:4,5", "23 32"}};
		for (String[] c : cases) {
			Play.setup(h, s, 0, c[0]);
			h.seconds(1.8f);
			String[] rows = Play.board(h).split(" ");
			assertEquals(c[0], '-', rows[c[1].charAt(0) - '0'].charAt(c[1].charAt(1) - '0'));
			assertEquals(c[0], '0', rows[c[1].charAt(3) - '0'].charAt(c[1].charAt(4) - '0'));
		}
	}

	/** The user's piece on the far row becomes a king with its image and may move back. */
	@Test
	public void userKingMovesBack() throws Exception {
		cpuGame();
		Play.setup(h, s, 1, "0:2,7 1:1,2");
		Play.move(h, 1, 2, 0, 1);
		Piece p = Play.piece(h, s, 0, 1);
		assertTrue(p.king);
		assertSame(ActorFactory.loadTexture("check/btn4.png", s.assets), ((TextureRegionDrawable) p.getDrawable()).getRegion().getTexture());
		h.seconds(1.6f);
		Play.cell(h, 0, 1);
		assertEquals("10 12", Play.cells(h, s, Color.GREEN));
		Play.cell(h, 1, 2);
		h.seconds(0.6f);
		assertEquals(1, CheckersGame.boardCells[1][2]);
	}

	/** A side with no move loses: the CPU (from CpuTurn), and User 1 (from the start of the turn). */
	@Test
	public void noMoveEndsTheGame() throws Exception {
		cpuGame();
		String blocked = "0:6,1 1:7,0 1:7,2 1:5,0 1:5,2";
		Play.setup(h, s, 0, blocked);
		h.seconds(1.6f);
		assertEquals(Arrays.asList("YOU WIN", "TOTAL BATTLE", "YOU WIN", "1", "1"), Play.texts(h, s.endGroup).subList(0, 5));
		h.tap(144, 631);
		h.seconds(1.2f);
		s = Play.game(h, Play.USER);
		Play.setup(h, s, 0, blocked);
		h.seconds(0.6f);
		assertEquals(Arrays.asList("USER2 WIN", "TOTAL BATTLE", "USER2 WIN", "1", "1"), Play.texts(h, s.endGroup).subList(0, 5));
		assertEquals("[1, 1] [1, 0]", Arrays.toString(CheckersGame.modeSettings) + " " + Arrays.toString(CheckersGame.modeWins));
	}
}
