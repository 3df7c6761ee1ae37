/*
 * Chooses and starts one move for the computer, which owns the pieces with homeIndex 0. Candidates
 * are written into four index-parallel lists on the shared CheckersScreen, then pruned and ranked,
 * and the chosen one is handed to screen.movePiece. A jump also stores the piece it captures in
 * screen.lastPiece. dangerList and spareList are filled only when there is no jump, one flag per
 * candidate. When no candidate exists, the game is ended through screen.showGameOver.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.board.CheckersGame;
import com.mimetec.ui.BoardCell;
import com.mimetec.ui.Piece;
import com.mimetec.ui.Position;

import java.util.ArrayList;

/**
 * This class handles the computer opponent's turn logic for the checkers
 * game, including move generation, jump evaluation, king promotion,
 * defensive strategies, and safe move selection.
 */

final class CpuTurn implements Runnable

{

	/**
	 * Shared screen whose candidate lists and board actors are rewritten on every run.
	 */
	final CheckersScreen screen;


	CpuTurn(CheckersScreen screen) {

		this.screen = screen;
	}

	/**
	 * Collects the computer's moves and jumps, then plays in this order:
	 * the longest jump, a move onto the crowning row, a move that protects
	 * an already threatened piece, and otherwise a random move, preferring
	 * moves that do not end in danger.
	 */
	@Override
	public final void run() {
		// i is reused as the index of every pass; r, mx and index serve only the final choices.
		int i, r;
		int mx, index;

		// The lists are index-parallel: entry i of chainPieces, highlightList, chainCaptures and
		// chainMoves describes one candidate move, so all of them are emptied together before
		// rebuilding.
		screen.chainPieces.clear();

		screen.highlightList.clear();

		screen.chainCaptures.clear();

		screen.chainMoves.clear();

		// These two flag lists are filled only in the non-jump path, one entry per remaining
		// candidate.
		screen.spareList.clear();

		screen.dangerList.clear();

		// The board checks below treat -1 in boardCells as an empty square, 1 as an opponent piece
		// and 0 as one of the computer's own pieces.
		for (i = 0; i < screen.pieceGroup.getChildren().size; i++)

		{

			Actor actor = screen.pieceGroup.getChildren().get(i);

			if (actor != null && actor instanceof Piece) {

				Piece p = (Piece) actor;

				// Inside this branch the first clause of each row+1 test is always true, so every
				// piece tries both forward diagonals; rows are bounded by boardWidth and columns
				// by boardHeight.
				if (p.homeIndex == 0)

				{

					// each diagonal: a simple move onto an empty square, else a jump over an opponent piece

					if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column - 1] == -1) {

						// A simple move fills highlightList and leaves chainCaptures and chainMoves null
						// at the same index; a jump does the reverse. Each branch adds exactly one
						// entry to all four lists, which keeps them aligned.
						ArrayList<Position> al = new ArrayList<Position>();

						screen.chainPieces.add(p);

						al.add(new Position(p.position.row + 1, p.position.column - 1));

						screen.highlightList.add(al);

						screen.chainCaptures.add(null);

						screen.chainMoves.add(null);

					} else if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column - 1] == 1

						&& p.position.row + 2 < CheckersGame.boardWidth

						&& p.position.column - 2 >= 0

						&& CheckersGame.boardCells[p.position.row + 2][p.position.column - 2] == -1) {

						screen.chainPieces.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row + 1, p.position.column - 1));

						screen.chainCaptures.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row + 2, p.position.column - 2));

						screen.chainMoves.add(after);

					}

					// Each diagonal is tested on its own, so one piece can add several entries,
					// each a single step; a king with all four neighbouring squares empty adds
					// four simple moves.
					if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column + 1] == -1) {

						ArrayList<Position> al = new ArrayList<Position>();

						screen.chainPieces.add(p);

						al.add(new Position(p.position.row + 1, p.position.column + 1));

						screen.highlightList.add(al);

						screen.chainCaptures.add(null);

						screen.chainMoves.add(null);

					} else if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column + 1] == 1

						&& p.position.row + 2 < CheckersGame.boardWidth

						&& p.position.column + 2 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row + 2][p.position.column + 2] == -1) {

						screen.chainPieces.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row + 1, p.position.column + 1));

						screen.chainCaptures.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row + 2, p.position.column + 2));

						screen.chainMoves.add(after);

					}

					// The row-1 diagonals pass only for kings, because homeIndex is 0 here and the
					// clause then needs p.king.
					if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column + 1] == -1) {

						ArrayList<Position> al = new ArrayList<Position>();

						screen.chainPieces.add(p);

						al.add(new Position(p.position.row - 1, p.position.column + 1));

						screen.highlightList.add(al);

						screen.chainCaptures.add(null);

						screen.chainMoves.add(null);

					} else if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column + 1] == 1

						&& p.position.row - 2 >= 0

						&& p.position.column + 2 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row - 2][p.position.column + 2] == -1) {

						screen.chainPieces.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row - 1, p.position.column + 1));

						screen.chainCaptures.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row - 2, p.position.column + 2));

						screen.chainMoves.add(after);

					}

					if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column - 1] == -1) {

						ArrayList<Position> al = new ArrayList<Position>();

						screen.chainPieces.add(p);

						al.add(new Position(p.position.row - 1, p.position.column - 1));

						screen.highlightList.add(al);

						screen.chainCaptures.add(null);

						screen.chainMoves.add(null);

					} else if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column - 1] == 1

						&& p.position.row - 2 >= 0

						&& p.position.column - 2 >= 0

						&& CheckersGame.boardCells[p.position.row - 2][p.position.column - 2] == -1) {

						screen.chainPieces.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row - 1, p.position.column - 1));

						screen.chainCaptures.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row - 2, p.position.column - 2));

						screen.chainMoves.add(after);

					}

				}

			}

		}

		System.out.println(screen.highlightList.size() + " alhint check on cpu object  now result is "

			+ screen.chainPieces.size());

		System.out.println(" can move " + screen.chainPieces);

		System.out.println(" reach here " + screen.highlightList);

		System.out.println(" cut img " + screen.chainCaptures);

		System.out.println(" after cut pos " + screen.chainMoves);

		// Tints the origin cell of each candidate red, skipping any cell that is running an
		// action.
		for (i = 0; i < screen.chainPieces.size(); i++)

		{

			Piece p = screen.chainPieces.get(i);

			BoardCell bc = screen.findCell(p.position.row, p.position.column);

			if (bc != null && bc.getActions().size == 0) {

				bc.setColor(Color.RED);

			}

		}

		// Zero candidates means the computer cannot move, which leads to the game-over branch.
		if (screen.chainPieces.size() > 0) {

			screen.resetCellColors();

			boolean sayCut = false;

			// A single non-null capture list is enough to switch to jump-only play.
			for (i = 0; i < screen.chainCaptures.size(); i++) {

				if (screen.chainCaptures.get(i) != null) {

					sayCut = true;

					break;

				}

			}

			if (sayCut) {

				// a jump is mandatory, so drop every simple move
				i = 0;

				// i advances only when the entry is kept, since a removal shifts the next entry
				// down to i; captures [null, cut, null] leave one entry, the former middle one.
				while (i < screen.chainCaptures.size()) {

					if (screen.chainCaptures.get(i) == null) {

						screen.chainPieces.remove(screen.chainPieces.get(i));

						screen.highlightList.remove(screen.highlightList.get(i));

						screen.chainCaptures.remove(screen.chainCaptures.get(i));

						screen.chainMoves.remove(screen.chainMoves.get(i));

					} else {

						i++;

					}

				}

				System.out.println(" --------- after cut ");

				System.out.println(screen.highlightList.size() + " alhint check on cpu object  now result is "

					+ screen.chainPieces.size());

				System.out.println(" can move " + screen.chainPieces);

				System.out.println(" reach here " + screen.highlightList);

				System.out.println(" cut img " + screen.chainCaptures);

				System.out.println(" after cut pos " + screen.chainMoves);

				// Each remaining jump's capture and landing lists are passed to
				// CheckersScreen.applyCaptureChains with the piece's selected value; the choice
				// below reads the chainMoves list lengths as they stand afterwards.
				for (i = 0; i < screen.chainPieces.size(); i++)

				{

					Piece p = screen.chainPieces.get(i);

					CheckersScreen.applyCaptureChains(screen.chainCaptures.get(i), screen.chainMoves.get(i), p.selected);

				}

				System.out.println("---------------- after "

					+ "cut check on others ------------ ");

				System.out.println(screen.highlightList.size() + " alhint check on cpu object  now result is "

					+ screen.chainPieces.size());

				System.out.println(" can move " + screen.chainPieces);

				System.out.println(" reach here " + screen.highlightList);

				System.out.println(" cut img " + screen.chainCaptures);

				System.out.println(" after cut pos " + screen.chainMoves);

				if (screen.chainMoves.size() > 0) {

					mx = 0;

					index = -1;

					// Keeps the first entry with the most landing steps: the comparison is strict
					// and mx starts at 0, so sizes [1, 3, 3] give index 1 and mx 3, and an empty
					// or null list is never picked here.
					for (i = 0; i < screen.chainMoves.size(); i++)

					{

						if (screen.chainMoves.get(i) != null && screen.chainMoves.get(i).size() > mx) {

							mx = screen.chainMoves.get(i).size();

							index = i;

						}

					}

					// index stays -1 only when no landing list has an element; a random slot is
					// then taken, bounded by highlightList, which gained one element per candidate
					// just as the other lists did.
					if (index < 0) {

						// there is no use max jump list so get random

						index = CheckersGame.random.nextInt(screen.highlightList.size());

					}

					System.out.println(index + " index cut max size " + mx);

					Piece p = screen.chainPieces.get(index);

					ArrayList<Position> mm = screen.chainCaptures.get(index);

					ArrayList<Position> ii = screen.chainMoves.get(index);

					// The lists are cut down to the chosen jump alone, so slot 0 of each describes
					// it.
					screen.chainPieces.clear();

					screen.highlightList.clear();

					screen.chainMoves.clear();

					screen.chainCaptures.clear();

					screen.chainPieces.add(p);

					screen.highlightList.add(null);

					screen.chainCaptures.add(mm);

					screen.chainMoves.add(ii);

					System.out.println(" after in cut only 1 presenet checking size of list " + screen.chainPieces.size() + " cutpos " + screen.chainCaptures + " afterpos " + screen.chainMoves);

					screen.movingPiece = screen.chainPieces.get(0);

					// The first landing square is the destination and the first captured square
					// names the piece stored in lastPiece; both are removed before movePiece runs,
					// leaving any further steps at the front, so landings [A, B] and captures [X,
					// Y] become [B] and [Y] after moving to A.
					Position p1 = screen.chainMoves.get(0).get(0);

					BoardCell bc = screen.findCell(p1.row, p1.column);

					Position p2 = screen.chainCaptures.get(0).get(0);

					screen.lastPiece = screen.pieceAt(p2);

					screen.chainMoves.get(0).remove(p1);

					screen.chainCaptures.get(0).remove(p2);

					// true is passed only for this jump; both simple-move calls below pass false.
					screen.movePiece(bc, true);

				}

			}

			// With no jump, every candidate is a simple move, so highlightList.get(i) is non-null
			// in all the passes below.
			if (sayCut == false) {

				// a piece one row before the last row moves first to get crowned
				boolean sayuncrowned = false;

				for (i = 0; i < screen.chainPieces.size(); i++)

				{

					Piece p = screen.chainPieces.get(i);

					// A plain piece has only row+1 moves, so from row boardWidth-2 its first
					// listed move lands on the last row; with boardWidth 8 a piece on row 6 moves
					// to row 7, and the first such candidate in list order wins.
					if (!p.king && p.position.row == CheckersGame.boardWidth - 2) {

						System.out.println(" uncrowned found " + p);

						screen.movingPiece = screen.chainPieces.get(i);

						Position p2 = screen.highlightList.get(i).get(0);

						BoardCell bc = screen.findCell(p2.row, p2.column);

						screen.movePiece(bc, false);

						sayuncrowned = true;

						break;

					}

				}

				if (sayuncrowned == false) {

					System.out.println(" no cut no uncrown "

						+ "checking already danger ");

					// a piece is in danger when an opponent piece can jump over it onto an empty square
					for (i = 0; i < screen.chainPieces.size(); i++)

					{

						Piece p = screen.chainPieces.get(i);

						// Every entry has a move list at this point because jumps were ruled out,
						// so dangerList stays aligned with chainPieces.
						if (screen.highlightList.get(i) != null) {

							Position p2 = p.position;

							// The first two cases look for an opponent on a row+1 diagonal with
							// the opposite row-1 square empty; the last two, checked only for
							// kings, look for the mirror case with the opponent on a row-1
							// diagonal. The 0 test confirms the computer's own piece sits on the
							// square, and a piece listed twice gets two equal flags.
							if (CheckersGame.boardCells[p2.row][p2.column] == 0

								&& p2.row + 1 < CheckersGame.boardWidth

								&& p2.column + 1 < CheckersGame.boardHeight

								&& CheckersGame.boardCells[p2.row + 1][p2.column + 1] == 1

								&& p2.row - 1 >= 0

								&& p2.column - 1 >= 0

								&& CheckersGame.boardCells[p2.row - 1][p2.column - 1] == -1) {

								screen.dangerList.add(true);

							} else if (CheckersGame.boardCells[p2.row][p2.column] == 0

								&& p2.row + 1 < CheckersGame.boardWidth

								&& p2.column - 1 >= 0

								&& CheckersGame.boardCells[p2.row + 1][p2.column - 1] == 1

								&& p2.row - 1 >= 0

								&& p2.column + 1 < CheckersGame.boardHeight

								&& CheckersGame.boardCells[p2.row - 1][p2.column + 1] == -1) {

								screen.dangerList.add(true);

							} else if (p.king

								&& CheckersGame.boardCells[p2.row][p2.column] == 0

								&& p2.row + 1 < CheckersGame.boardWidth

								&& p2.column + 1 < CheckersGame.boardHeight

								&& CheckersGame.boardCells[p2.row + 1][p2.column + 1] == -1

								&& p2.row - 1 >= 0

								&& p2.column - 1 >= 0

								&& CheckersGame.boardCells[p2.row - 1][p2.column - 1] == 1) {

								screen.dangerList.add(true);

							} else if (p.king

								&& CheckersGame.boardCells[p2.row][p2.column] == 0

								&& p2.row + 1 < CheckersGame.boardWidth

								&& p2.column - 1 >= 0

								&& CheckersGame.boardCells[p2.row + 1][p2.column - 1] == -1

								&& p2.row - 1 >= 0

								&& p2.column + 1 < CheckersGame.boardHeight

								&& CheckersGame.boardCells[p2.row - 1][p2.column + 1] == 1) {

								screen.dangerList.add(true);

							} else {

								screen.dangerList.add(false);

							}

						}

					}

					System.out.println(" after checking already danger  ");

					System.out.println(" alobj " + screen.chainPieces);

					System.out.println(" alobj can move " + screen.highlightList);

					System.out.println(" alobj already danger  " + screen.dangerList);


					boolean sayStop = false;

					// Stops at the first threatened candidate for which saveThreatenedPiece
					// returns true; when none does, the random move below runs.
					for (i = 0; i < screen.chainPieces.size(); i++)

					{

						Piece p = screen.chainPieces.get(i);

						if (screen.dangerList.get(i) == true) {

							sayStop = screen.saveThreatenedPiece(p);

						}

						if (sayStop)

						{

							break;

						}

					}

					if (sayStop == false) {

						for (i = 0; i < screen.chainPieces.size(); i++)

						{

							Piece p = screen.chainPieces.get(i);

							ArrayList<Position> aal = screen.highlightList.get(i);

							if (aal != null) {

								// simulate the move on a copy of the board
								for (byte row = 0; row < CheckersGame.boardWidth; row++)

								{

									for (byte col = 0; col < CheckersGame.boardHeight; col++)

									{

										CheckersGame.boardMarks[row][col] = CheckersGame.boardCells[row][col];

									}

								}

								// The simulated move empties the origin and puts an own piece (0)
								// on the last square of the move list, which for a simple move is
								// its only square; boardCells itself is not changed.
								Position p2 = aal.get(aal.size() - 1);

								CheckersGame.boardMarks[p.position.row][p.position.column] = -1;

								CheckersGame.boardMarks[p2.row][p2.column] = 0;

								// The same four patterns as the danger check are tested on the
								// landing square of the copy, giving one spareList flag per
								// candidate.
								if (CheckersGame.boardMarks[p2.row][p2.column] == 0

									&& p2.row + 1 < CheckersGame.boardWidth

									&& p2.column + 1 < CheckersGame.boardHeight

									&& CheckersGame.boardMarks[p2.row + 1][p2.column + 1] == 1

									&& p2.row - 1 >= 0

									&& p2.column - 1 >= 0

									&& CheckersGame.boardMarks[p2.row - 1][p2.column - 1] == -1) {

									screen.spareList.add(true);

								} else if (CheckersGame.boardMarks[p2.row][p2.column] == 0

									&& p2.row + 1 < CheckersGame.boardWidth

									&& p2.column - 1 >= 0

									&& CheckersGame.boardMarks[p2.row + 1][p2.column - 1] == 1

									&& p2.row - 1 >= 0

									&& p2.column + 1 < CheckersGame.boardHeight

									&& CheckersGame.boardMarks[p2.row - 1][p2.column + 1] == -1) {

									screen.spareList.add(true);

								} else if (p.king

									&& CheckersGame.boardMarks[p2.row][p2.column] == 0

									&& p2.row + 1 < CheckersGame.boardWidth

									&& p2.column + 1 < CheckersGame.boardHeight

									&& CheckersGame.boardMarks[p2.row + 1][p2.column + 1] == -1

									&& p2.row - 1 >= 0

									&& p2.column - 1 >= 0

									&& CheckersGame.boardMarks[p2.row - 1][p2.column - 1] == 1) {

									screen.spareList.add(true);

								} else if (p.king

									&& CheckersGame.boardMarks[p2.row][p2.column] == 0

									&& p2.row + 1 < CheckersGame.boardWidth

									&& p2.column - 1 >= 0

									&& CheckersGame.boardMarks[p2.row + 1][p2.column - 1] == -1

									&& p2.row - 1 >= 0

									&& p2.column + 1 < CheckersGame.boardHeight

									&& CheckersGame.boardMarks[p2.row - 1][p2.column + 1] == 1) {

									screen.spareList.add(true);

								} else {

									screen.spareList.add(false);

								}

							}

						}

						System.out.println(" after checking indanger ");

						System.out.println(" alobj " + screen.chainPieces);

						System.out.println(" alobj can move " + screen.highlightList);

						System.out.println(" alobj indanger " + screen.spareList);

						// drop moves that end in danger while more than one move is left
						if (screen.chainPieces.size() != 1) {

							i = 0;

							// The loop stops once one candidate is left or the end is reached, so
							// at least one always survives: flags [true, true, true] drop the
							// first two and keep the third, and [true, false] keep the second.
							// spareList.remove(i) takes the int index overload, while the other
							// lists are trimmed by element.
							do {

								if (i >= screen.chainPieces.size()) {

									break;

								}

								if (screen.spareList.get(i) == true) {

									screen.chainPieces.remove(screen.chainPieces.get(i));

									screen.highlightList.remove(screen.highlightList.get(i));

									screen.chainCaptures.remove(screen.chainCaptures.get(i));

									screen.chainMoves.remove(screen.chainMoves.get(i));

									screen.spareList.remove(i);

								} else {

									i++;

								}

							} while (screen.chainPieces.size() != 1);

						}

						System.out.println(" after removing  indanger ");

						System.out.println(" alobj " + screen.chainPieces);

						System.out.println(" alobj can move " + screen.highlightList);

						System.out.println(" alobj willdanger " + screen.spareList);

						System.out.println(" no cut no uncrowned no willdanger so working normal ");

						// r is drawn uniformly from the remaining candidates, and the piece moves
						// to the first square of that candidate's list.
						r = CheckersGame.random.nextInt(screen.chainPieces.size());

						screen.movingPiece = screen.chainPieces.get(r);

						Position p2 = screen.highlightList.get(r).get(0);

						BoardCell bc = screen.findCell(p2.row, p2.column);

						screen.movePiece(bc, false);

					}

				}

			}

		}

		else

		{

			System.out.println(" game is over because no valid move found for cpu ");

			// scores[k] counts the pieces player k has lost, so the current player's entry is set
			// to 12, the top of the range TurnCounterUpdate accepts, before the game-over screen
			// is shown.
			screen.scores[CheckersGame.currentPlayer] =12;

			screen.showGameOver();

		}

	}

}
