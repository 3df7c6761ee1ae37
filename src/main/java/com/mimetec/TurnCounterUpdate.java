/*
 * Runs once a capture lands. The captured piece in screen.lastPiece is shrunk on the background
 * group and then removed by ClearPendingAction. The scores entry of the opponent of
 * CheckersGame.currentPlayer, which counts the pieces that player has lost, goes up by one.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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

			CheckersGame.cutObjSound.play();

		}

		if (screen.lastPiece != null) {

			screen.lastPiece.remove();

			// Moving the piece into backgroundGroup takes it out of pieceGroup, so hit tests and
			// move scans no longer see it while it shrinks.
			screen.backgroundGroup.addActor(screen.lastPiece);

			screen.lastPiece.addAction(Actions.sequence(

				Actions.scaleTo(0f, 0f, 0.05f, Interpolation.smooth),

				Actions.run(new ClearPendingAction(this))

			));

		}

		screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]++;

		if (screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0] > 0

			&& screen.scores[CheckersGame.currentPlayer == 0 ? 1

				: 0] <= 12) {

			System.out.println(CheckersGame.boardWidth + " cut has been done "

				+ screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]);

			if (CheckersGame.currentPlayer == 0) {

				// Buttons are greyed from the high end: if piecesPerSide is 12, the first loss
				// greys button 11 and the twelfth greys button 0.
				screen.cellButtons[1][CheckersGame.piecesPerSide

					- screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]].setColor(Color.GRAY);

			} else {

				screen.cellButtons[0][CheckersGame.piecesPerSide

					- screen.scores[CheckersGame.currentPlayer == 0 ? 1 : 0]].setColor(Color.GRAY);

			}

		}

		screen.countLabels[0].setText("" + (CheckersGame.piecesPerSide - screen.scores[0]));

		screen.countLabels[1].setText("" + (CheckersGame.piecesPerSide - screen.scores[1]));

		System.out.println("increased " + screen.scores[0] + "  " + screen.scores[1]);

	}

}
