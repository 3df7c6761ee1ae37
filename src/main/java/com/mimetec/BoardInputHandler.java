/*
 * Handles board touches for the human player through the shared CheckersScreen. A press clears the
 * previous selection. A left release on a piece recomputes the current player's moves with
 * screen.collectMoves and then reads screen.jumpPaths. If some piece can jump, touching a piece
 * that owns a jump collects its moves again with the final flag set, and touching any other piece
 * marks it red and flashes screen.mandatoryLabel. With no jump, the touched piece's moves are
 * collected normally.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.board.CheckersGame;
import com.mimetec.ui.Piece;

final class BoardInputHandler extends InputListener

{

	final CheckersScreen screen;

	BoardInputHandler(CheckersScreen screen) {

		this.screen = screen;

	}

	/**
	 * Returning true makes scene2d send the matching touchUp to this listener; the steps above
	 * drop the previous selection tint, move lists and cell colours.
	 */
	@Override

	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

		if (screen.selectedPiece != null) {

			screen.selectedPiece.setColor(Color.WHITE);

			screen.selectedPiece = null;

		}

		screen.clearMoveLists();

		screen.resetCellColors();

		screen.lastPiece = null;

		return true;

	}



	@Override

	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {

		if (button == 0) {

			Actor actor = screen.pieceGroup.hit(x, y, true);

			if (actor != null && actor instanceof Piece) {

				// Every branch below sets touch back to childrenOnly once moves are collected.
				screen.pieceGroup.setTouchable(Touchable.disabled);

				Piece piece = (Piece) actor;

				screen.movingPiece = piece;

				System.out.println(" touch up on " + piece);

				screen.clearMoveLists();

				// All of the current player's pieces are scanned first so jumpPaths shows whether
				// a jump exists anywhere; the opponent index is 1 for player 0 and 0 otherwise.
				for (int i = 0; i < screen.pieceGroup.getChildren().size; i++) {

					Actor otherActor = screen.pieceGroup.getChildren().get(i);

					if (otherActor != null && otherActor instanceof Piece) {

						Piece otherPiece = (Piece) otherActor;

						if (otherPiece.homeIndex == CheckersGame.currentPlayer) {

							screen.collectMoves(otherPiece.position.row, otherPiece.position.column, CheckersGame.currentPlayer,

								(CheckersGame.currentPlayer == 0) ? (byte) 1 : (byte) 0, otherPiece.king, otherPiece, false);

							otherPiece.setColor(Color.WHITE);

						}

					}

				}

				screen.resetCellColors();

				screen.logState("checking for cut in user");

				int cutFound = -1;

				// cutFound ends as the last index with a non-empty jump path, or -1 when there is
				// none.
				for (int i = 0; i < screen.jumpPaths.size(); i++) {

					if (screen.jumpPaths.get(i).size() > 0) {

						System.out.println(" cut available");

						screen.lastPiece = null;

						cutFound = i;

					}

				}

				if (cutFound >= 0) {

					System.out.println(" now checking touch on same cut");

					boolean sameCut = false;

					for (int i = 0; i < screen.jumpPaths.size(); i++) {

						// jumpPaths and validPieces are read at the same index, and the touched
						// piece is matched by board position rather than by reference.
						if (screen.jumpPaths.get(i).size() > 0

							&& screen.validPieces.get(i).position.row == piece.position.row

							&& screen.validPieces.get(i).position.column == piece.position.column) {

							if (!CheckersGame.soundOn) {

								CheckersGame.buttonSound.play();

							}

							screen.pieceGroup.setTouchable(Touchable.childrenOnly);

							screen.collectMoves(piece.position.row, piece.position.column, (byte) piece.currentIndex,

								(piece.currentIndex == 0) ? (byte) 1 : (byte) 0, piece.king, piece, true);

							sameCut = true;

						}

					}

					if (!sameCut) {

						// a jump elsewhere is mandatory, so mark the touched piece and show the label
						if (!CheckersGame.soundOn) {

							CheckersGame.cutSound.play();

						}

						screen.selectedPiece = piece;

						piece.setColor(Color.RED);

						screen.pieceGroup.setTouchable(Touchable.childrenOnly);

						// The visibility check stops repeated touches from stacking fades: the
						// label fades out over one second, is hidden, then gets full alpha back
						// almost at once for its next showing.
						if (!screen.mandatoryLabel.isVisible() && CheckersGame.assetsReady) {

							System.out.println(" inside label jump ");

							screen.mandatoryLabel.setVisible(true);

							screen.mandatoryLabel.addAction(Actions.sequence(

								Actions.alpha(0f, 1f),

								Actions.run(new LabelJumpReset(this)),

								Actions.alpha(1f, 0.01f)

							));

						}

					}

				} else {

					System.out.println(" no cut found normal touch ");

					screen.clearMoveLists();

					screen.resetCellColors();

					if (!CheckersGame.soundOn) {

						CheckersGame.buttonSound.play();

					}

					screen.pieceGroup.setTouchable(Touchable.childrenOnly);

					screen.collectMoves(piece.position.row, piece.position.column, (byte) piece.currentIndex,

						(piece.currentIndex == 0) ? (byte) 1 : (byte) 0, piece.king, piece, false);

				}

			}

		}

	}

}
