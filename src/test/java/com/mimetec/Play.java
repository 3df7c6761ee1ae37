package com.mimetec;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.board.CheckersGame;
import com.board.GameHarness;
import com.mimetec.ui.ActorFactory;
import com.mimetec.ui.Piece;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Shared steps for the game tests: start, menu taps, board taps and positions. */
final class Play {
	static final int CPU = 822, USER = 606, SOUND = 390;

	/** Starts the game (as a new user if asked) and waits for the menu. */
	static GameHarness start(boolean newUser) throws Exception {
		if (newUser) GameHarness.newUser();
		GameHarness h = new GameHarness();
		untilMenu(h);
		h.seconds(1);
		h.onGdx(() -> CheckersGame.random = new Random(5));
		return h;
	}

	/** Runs frames until the menu is there (textures load on a thread, in real time) and gives the screen. */
	static Object untilMenu(GameHarness h) throws Exception {
		Object shown = screen(h);
		for (long end = System.currentTimeMillis() + 30000; !(shown instanceof GameMenuScreen)
			&& System.currentTimeMillis() < end; shown = screen(h)) h.frames(1);
		return shown;
	}

	static Object screen(GameHarness h) throws Exception {
		return h.onGdx(() -> h.processor == null ? null : ((InputMultiplexer) h.processor).getProcessors().get(0));
	}

	/** Taps a menu button and waits for the game screen. */
	static CheckersScreen game(GameHarness h, int button) throws Exception {
		h.tap(360, button);
		h.seconds(1);
		return (CheckersScreen) screen(h);
	}

	static void cell(GameHarness h, int row, int col) throws Exception {
		h.tap(54.45f + col * 87.3f, 986.74f - row * 87.3f);
	}

	static void move(GameHarness h, int row, int col, int toRow, int toCol) throws Exception {
		cell(h, row, col);
		cell(h, toRow, toCol);
		h.seconds(0.7f);
	}

	/**
	 * Puts the pieces of a layout such as "1:5,2 k0:4,3" (side:row,column, k for a king) on the
	 * board, counts the missing ones as captured, and starts the given side's turn.
	 */
	static void setup(GameHarness h, CheckersScreen s, int turn, String layout) throws Exception {
		h.onGdx(() -> {
			for (Actor p : s.pieceGroup.getChildren().toArray(Actor.class)) p.remove();
			for (int[] row : CheckersGame.boardCells) Arrays.fill(row, -1);
			s.scores[0] = s.scores[1] = 12;
			for (String spec : layout.split(" ")) {
				boolean king = spec.startsWith("k");
				String[] v = spec.substring(king ? 1 : 0).split("[:,]");
				int side = Integer.parseInt(v[0]), r = Integer.parseInt(v[1]), c = Integer.parseInt(v[2]);
				Piece p = new Piece(s.pieceGroup, ActorFactory.loadTexture(CheckersGame.assetDir + "btn"
					+ (side * 2 + (king ? 2 : 1)) + ".png", s.assets), r, c, side, s.originX + c * (s.pitch + s.gapX),
					s.originY - r * (s.pitch + s.gapX), s.pitch, Touchable.enabled);
				p.king = p.selected = king;
				CheckersGame.boardCells[r][c] = side;
				s.scores[side]--;
			}
			s.clearMoveLists();
			s.resetCellColors();
			CheckersGame.currentPlayer = turn;
			s.startTurn(false);
			return null;
		});
	}

	static Piece piece(GameHarness h, CheckersScreen s, int row, int col) throws Exception {
		return h.onGdx(() -> {
			for (Actor a : s.pieceGroup.getChildren().toArray(Actor.class))
				if (((Piece) a).position.row == row && ((Piece) a).position.column == col) return (Piece) a;
			return null;
		});
	}

	/** The board as rows of '-', '0' and '1'. */
	static String board(GameHarness h) throws Exception {
		return h.onGdx(() -> {
			StringBuilder b = new StringBuilder();
			for (int[] row : CheckersGame.boardCells) {
				for (int v : row) b.append(v < 0 ? '-' : (char) ('0' + v));
				b.append(' ');
			}
			return b.toString().trim();
		});
	}

	/** The squares whose cells have the colour, as "rowcolumn" words. */
	static String cells(GameHarness h, CheckersScreen s, Color color) throws Exception {
		return h.onGdx(() -> {
			StringBuilder b = new StringBuilder();
			for (int r = 0; r < 8; r++)
				for (int c = 0; c < 8; c++) if (tinted(s.findCell(r, c), color)) b.append(" ").append(r).append(c);
			return b.toString().trim();
		});
	}

	/** The texts of a group's labels, including those in containers, in order. */
	static List<String> texts(GameHarness h, Group group) throws Exception {
		return h.onGdx(() -> {
			List<String> out = new ArrayList<>();
			for (Actor a : group.getChildren().toArray(Actor.class)) {
				if (a instanceof Container) a = ((Container) a).getActor();
				if (a instanceof Label) out.add(((Label) a).getText().toString());
			}
			return out;
		});
	}

	static Actor named(Group group, String name) {
		for (Actor a : group.getChildren().toArray(Actor.class)) if (name.equals(a.getName())) return a;
		return null;
	}

	static boolean tinted(Actor actor, Color color) {
		return actor.getColor().toIntBits() == color.toIntBits();
	}

	static String prefs() throws Exception {
		return new String(Files.readAllBytes(Paths.get(System.getProperty("user.home"), ".prefs", "checkers 2019")));
	}
}
