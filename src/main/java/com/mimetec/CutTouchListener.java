package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.mimetec.ui.BoardCell;

/**
 * Sets lastPiece from the moving piece's jump path that ends on the touched cell, then passes found to
 * movePiece.
 */
final class CutTouchListener extends InputListener {
	final CheckersScreen screen;
	final BoardCell cutObject;

	CutTouchListener(CheckersScreen checkersScreen, BoardCell cutObj) {
		this.screen = checkersScreen;
		this.cutObject = cutObj;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer == 0) {
			System.out.println("touch on green or red " + this.cutObject);

			// searching cut piece
			boolean found = false;

			// jumpEnds and jumpPaths are read with the same i and j, so their lists must have the
			// same shape.
			for (int i = 0; i < screen.jumpEnds.size(); i++) {
				for (int j = 0; j < screen.jumpEnds.get(i).size(); j++) {
					// Only the moving piece's own paths count; another piece may land on the same cell.
					if (screen.validPieces.get(i) == screen.movingPiece && screen.jumpEnds.get(i).get(j).row == this.cutObject.position.row && screen.jumpEnds.get(i).get(j).column == this.cutObject.position.column) {

						found = true;

						screen.lastPiece = screen.pieceAt(screen.jumpPaths.get(i).get(j));
						System.out.println(" user cut obj found " + screen.lastPiece);
						break;
					}
				}
			}
			screen.movePiece(this.cutObject, found);
		}
		return false;
	}
}
