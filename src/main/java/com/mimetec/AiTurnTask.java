/*
 * Finishes one AI move step on the shared CheckersScreen. It first promotes screen.movingPiece to
 * king if the piece stands on its side's far row. It then shows the game-over screen once either
 * score reaches 12. Otherwise it clears the move lists and passes control on. With retry false it
 * just calls startTurn(true). With retry true it either plays the next queued step of a capture
 * chain or searches the moving piece for a further capture, and starts a new turn only when
 * neither is available. All state it reads and rewrites lives on the screen; the task itself holds
 * only retry.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.board.CheckersGame;
import com.mimetec.ui.ActorFactory;
import com.mimetec.ui.BoardCell;
import com.mimetec.ui.Piece;
import com.mimetec.ui.Position;
import java.util.ArrayList;

final class AiTurnTask implements Runnable {
    final CheckersScreen screen;
    /**
     * Selects the continuation path in run: false starts a fresh turn, true tries to extend the
     * current capture first.
     */
    final boolean retry;

    AiTurnTask(CheckersScreen owner, boolean retried) {
        screen = owner;
        retry = retried;
    }

    @Override
    public final void run() {
        // A piece with currentIndex 1 promotes on row 0, and one with currentIndex 0 promotes on
        // row boardWidth - 1 (row 7 when boardWidth is 8). The two sides get different king
        // textures, btn4.png and btn2.png. The sound plays only when CheckersGame.soundOn is
        // false.
        if (screen.movingPiece.position.row == 0 && screen.movingPiece.currentIndex == 1) {
            // promotion sound plays only the first time the piece becomes a king
            if (!CheckersGame.soundOn && !screen.movingPiece.king) {
                CheckersGame.comboSound.play();
            }
            screen.movingPiece.king = true;
            screen.movingPiece.selected = true;
            screen.movingPiece.setDrawable(new TextureRegionDrawable(new TextureRegion(
                    ActorFactory.loadTexture(CheckersGame.assetDir + "btn4.png", screen.assets))));
        } else if (screen.movingPiece.position.row == CheckersGame.boardWidth - 1 && screen.movingPiece.currentIndex == 0) {
            // promotion sound plays only the first time the piece becomes a king
            if (!CheckersGame.soundOn && !screen.movingPiece.king) {
                CheckersGame.comboSound.play();
            }
            screen.movingPiece.king = true;
            screen.movingPiece.selected = true;
            screen.movingPiece.setDrawable(new TextureRegionDrawable(new TextureRegion(
                    ActorFactory.loadTexture(CheckersGame.assetDir + "btn2.png", screen.assets))));
        }
        // Checking for game over after the promotion means a final capture still crowns the piece
        // before the game-over screen appears and the rest of the turn logic is skipped.
        if (screen.scores[0] >= 12 || screen.scores[1] >= 12) {
            System.out.println("game is over ");
            screen.showGameOver();
            return;
        }
        CheckersScreen.printBoard(CheckersGame.boardCells);
        screen.clearMoveLists();
        // Both capture branches below set lastPiece again, to the piece being jumped.
        screen.lastPiece = null;
        if (!retry) {
            screen.startTurn(true);
        } else {
            // The queued chain is followed only on the non-user side. On the user's turn, or when
            // the first capture list is empty, the moving piece is searched for a new capture
            // instead. Whenever it is not the user's turn, chainCaptures must hold at least one
            // list, because get(0) is called unchecked.
            if (!CheckersScreen.isUserTurn(CheckersGame.currentPlayer) && screen.chainCaptures.get(0).size() > 0) {
                // continue the pending capture chain
                System.out.println(" inside from cut again checking " + screen.chainPieces.size() + "  " + screen.chainCaptures.size());
                screen.movingPiece = screen.chainPieces.get(0);
                Position move = screen.chainMoves.get(0).get(0);
                BoardCell target = screen.findCell(move.row, move.column);
                Position capture = screen.chainCaptures.get(0).get(0);
                screen.lastPiece = screen.pieceAt(capture);
                // Removing the consumed move and capture before movePiece leaves the next pair at
                // index 0 for a later retry; for example, moves [(4,5),(2,3)] become [(2,3)].
                screen.chainMoves.get(0).remove(move);
                screen.chainCaptures.get(0).remove(capture);
                screen.movePiece(target, true);
            } else {
                // Only the moving piece is examined. The fourth argument is the other side's
                // index: 1 when currentIndex is 0, and 0 otherwise.
                screen.collectMoves(screen.movingPiece.position.row, screen.movingPiece.position.column,
                        screen.movingPiece.currentIndex, screen.movingPiece.currentIndex == 0 ? 1 : 0,
                        screen.movingPiece.king, screen.movingPiece, false);
                System.out.println("checking again second time for " + screen.validPieces);
                // last index that still has a capture available
                int found = -1;
                // found ends as the last index whose jump path is non-empty; for example, sizes
                // [0,2,0,1] give 3. It stays -1 when all are empty.
                for (int i = 0; i < screen.jumpPaths.size(); i++) {
                    found = screen.jumpPaths.get(i).size() > 0 ? i : found;
                }
                // found is taken from the first collection but indexes the lists rebuilt by the
                // second collectMoves call, so both calls must fill them in the same order.
                if (found >= 0) {
                    screen.resetCellColors();
                    screen.clearMoveLists();
                    screen.lastPiece = null;
                    screen.collectMoves(screen.movingPiece.position.row, screen.movingPiece.position.column,
                            screen.movingPiece.currentIndex, screen.movingPiece.currentIndex == 0 ? 1 : 0,
                            screen.movingPiece.king, screen.movingPiece, true);
                    screen.logState(" second time another chance free");
                    // The first end point of the chosen jump selects, among captureTargets, the
                    // cell with the same row and column. If none matches, the method returns
                    // without moving or starting a turn.
                    Position move = screen.jumpEnds.get(found).get(0);
                    System.out.println(found + " second time cut found " + move);
                    screen.movingPiece = screen.validPieces.get(found);
                    for (int i = 0; i < ((ArrayList) screen.captureTargets.get(found)).size(); i++) {
                        if (((BoardCell) ((ArrayList) screen.captureTargets.get(found)).get(i)).position.row == move.row
                                && ((BoardCell) ((ArrayList) screen.captureTargets.get(found)).get(i)).position.column == move.column) {
                            screen.lastPiece = screen.pieceAt(screen.jumpPaths.get(found).get(0));
                            System.out.println("cut found so moving to " + ((ArrayList) screen.captureTargets.get(found)).get(i));
                            screen.movePiece((BoardCell) ((ArrayList) screen.captureTargets.get(found)).get(i), true);
                            return;
                        }
                    }
                    return;
                }
                // No further capture: the piece and any selected piece lose their tint, and a new
                // turn begins.
                screen.movingPiece.setColor(Color.WHITE);
                screen.resetCellColors();
                if (screen.selectedPiece != null) {
                    screen.selectedPiece.setColor(Color.WHITE);
                    screen.selectedPiece = null;
                }
                screen.clearMoveLists();
                screen.startTurn(true);
            }
        }
    }
}
