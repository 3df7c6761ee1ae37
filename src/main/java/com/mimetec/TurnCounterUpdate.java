package com.mimetec;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.d;
import com.board.CheckersGame;

final class TurnCounterUpdate implements Runnable

{

	final CheckersScreen screen;

	TurnCounterUpdate(CheckersScreen screen) {

		this.screen = screen;

	}

	// Removes the captured piece and updates the capture counters.
	@Override

	public final void run() {

		if (!CheckersGame.soundOn) {

			CheckersGame.cutObjSound.a();

		}

		if (screen.lastPiece != null) {

			screen.lastPiece.a();

			screen.backgroundGroup.b(screen.lastPiece);

			screen.lastPiece.a(a.a(

				a.b(0f, 0f, 0.05f, d.E),

				a.a(new ClearPendingAction(this))

			));

		}

		// The capture is counted for the side that lost the piece, which is the opponent of
		// currentPlayer.
		screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]++;

		if (screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0] > 0

			&& screen.scores[CheckersGame.currentPlayer == 0 ? 1

				: 0] <= 12) {

			System.out.println(CheckersGame.boardWidth + " cut has been done "

				+ screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]);

			if (CheckersGame.currentPlayer == 0) {

				// The button index is piecesPerSide minus the capture count; with piecesPerSide
				// 12, a third capture marks index 9.
				screen.cellButtons[1][CheckersGame.piecesPerSide

					- screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]].a(b.f);

			} else {

				screen.cellButtons[0][CheckersGame.piecesPerSide

					- screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]].a(b.f);

			}

		}

		// The labels show the pieces left per side, which is piecesPerSide minus captures.
		screen.countLabels[0].a("" + (CheckersGame.piecesPerSide - screen.scores[0]));

		screen.countLabels[1].a("" + (CheckersGame.piecesPerSide - screen.scores[1]));

		System.out.println("increased " + screen.scores[0] + "  " + screen.scores[1]);

	}

}
