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
	 * The screen owns the move lists that this turn fills and then consumes.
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
		int i, r;
		int mx, index;

		// The lists are index-parallel: entry i of snapshotList, highlightList, moveList and
		// eventList describes one candidate move, so all of them are emptied together before
		// rebuilding.
		screen.snapshotList.clear();

		screen.highlightList.clear();

		screen.moveList.clear();

		screen.eventList.clear();

		screen.spareList.clear();

		screen.dangerList.clear();

		for (i = 0; i < screen.pieceGroup.getChildren().size; i++)

		{

			Actor actor = (Actor) screen.pieceGroup.getChildren().get(i);

			if (actor != null && actor instanceof Piece) {

				Piece p = (Piece) actor;

				// Only pieces with homeIndex 0 are scanned. On boardCells, -1 is an empty square
				// and 1 is an opposing piece; the scanned pieces' own squares read 0, as the
				// danger checks below rely on.
				if (p.homeIndex == 0)

				{

					// each diagonal: a simple move onto an empty square, else a jump over an opponent piece

					if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column - 1] == -1) {

						// A simple move fills highlightList and leaves moveList and eventList null
						// at the same index; a jump does the reverse. Each branch adds exactly one
						// entry to all four lists, which keeps them aligned.
						ArrayList<Position> al = new ArrayList<Position>();

						screen.snapshotList.add(p);

						al.add(new Position(p.position.row + 1, p.position.column - 1));

						screen.highlightList.add(al);

						screen.moveList.add(null);

						screen.eventList.add(null);

					} else if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column - 1] == 1

						&& p.position.row + 2 < CheckersGame.boardWidth

						&& p.position.column - 2 >= 0

						&& CheckersGame.boardCells[p.position.row + 2][p.position.column - 2] == -1) {

						screen.snapshotList.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row + 1, p.position.column - 1));

						screen.moveList.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row + 2, p.position.column - 2));

						screen.eventList.add(after);

					}

					if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column + 1] == -1) {

						ArrayList<Position> al = new ArrayList<Position>();

						screen.snapshotList.add(p);

						al.add(new Position(p.position.row + 1, p.position.column + 1));

						screen.highlightList.add(al);

						screen.moveList.add(null);

						screen.eventList.add(null);

					} else if ((p.homeIndex == 0 || (p.homeIndex == 1 && p.king))

						&& p.position.row + 1 < CheckersGame.boardWidth

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row + 1][p.position.column + 1] == 1

						&& p.position.row + 2 < CheckersGame.boardWidth

						&& p.position.column + 2 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row + 2][p.position.column + 2] == -1) {

						screen.snapshotList.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row + 1, p.position.column + 1));

						screen.moveList.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row + 2, p.position.column + 2));

						screen.eventList.add(after);

					}

					// Steps toward lower rows need a king, since only homeIndex 0 pieces reach
					// this point.
					if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column + 1] == -1) {

						ArrayList<Position> al = new ArrayList<Position>();

						screen.snapshotList.add(p);

						al.add(new Position(p.position.row - 1, p.position.column + 1));

						screen.highlightList.add(al);

						screen.moveList.add(null);

						screen.eventList.add(null);

					} else if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column + 1 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column + 1] == 1

						&& p.position.row - 2 >= 0

						&& p.position.column + 2 < CheckersGame.boardHeight

						&& CheckersGame.boardCells[p.position.row - 2][p.position.column + 2] == -1) {

						screen.snapshotList.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row - 1, p.position.column + 1));

						screen.moveList.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row - 2, p.position.column + 2));

						screen.eventList.add(after);

					}

					if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column - 1] == -1) {

						ArrayList<Position> al = new ArrayList<Position>();

						screen.snapshotList.add(p);

						al.add(new Position(p.position.row - 1, p.position.column - 1));

						screen.highlightList.add(al);

						screen.moveList.add(null);

						screen.eventList.add(null);

					} else if ((p.homeIndex == 1 || (p.homeIndex == 0 && p.king))

						&& p.position.row - 1 >= 0

						&& p.position.column - 1 >= 0

						&& CheckersGame.boardCells[p.position.row - 1][p.position.column - 1] == 1

						&& p.position.row - 2 >= 0

						&& p.position.column - 2 >= 0

						&& CheckersGame.boardCells[p.position.row - 2][p.position.column - 2] == -1) {

						screen.snapshotList.add(p);

						screen.highlightList.add(null);

						ArrayList<Position> cut = new ArrayList<Position>();

						cut.add(new Position(p.position.row - 1, p.position.column - 1));

						screen.moveList.add(cut);

						ArrayList<Position> after = new ArrayList<Position>();

						after.add(new Position(p.position.row - 2, p.position.column - 2));

						screen.eventList.add(after);

					}

				}

			}

		}

		System.out.println(screen.highlightList.size() + " alhint check on cpu object  now result is "

			+ screen.snapshotList.size());

		System.out.println(" can move " + screen.snapshotList);

		System.out.println(" reach here " + screen.highlightList);

		System.out.println(" cut img " + screen.moveList);

		System.out.println(" after cut pos " + screen.eventList);

		for (i = 0; i < screen.snapshotList.size(); i++)

		{

			Piece p = screen.snapshotList.get(i);

			BoardCell bc = screen.findCell(p.position.row, p.position.column);

			if (bc != null && bc.getActions().size == 0) {

				bc.setColor(Color.RED);

			}

		}

		// An empty candidate list means the computer has no legal move, which ends the game in the
		// else branch.
		if (screen.snapshotList.size() > 0) {

			screen.resetCellColors();

			boolean sayCut = false;

			for (i = 0; i < screen.moveList.size(); i++) {

				if (screen.moveList.get(i) != null) {

					sayCut = true;

					break;

				}

			}

			if (sayCut) {

				// a jump is mandatory, so drop every simple move
				i = 0;

				// i advances only when an entry is kept, because a removal shifts the next entry
				// into slot i.
				while (i < screen.moveList.size()) {

					if (screen.moveList.get(i) == null) {

						screen.snapshotList.remove(screen.snapshotList.get(i));

						screen.highlightList.remove(screen.highlightList.get(i));

						screen.moveList.remove(screen.moveList.get(i));

						screen.eventList.remove(screen.eventList.get(i));

					} else {

						i++;

					}

				}

				System.out.println(" --------- after cut ");

				System.out.println(screen.highlightList.size() + " alhint check on cpu object  now result is "

					+ screen.snapshotList.size());

				System.out.println(" can move " + screen.snapshotList);

				System.out.println(" reach here " + screen.highlightList);

				System.out.println(" cut img " + screen.moveList);

				System.out.println(" after cut pos " + screen.eventList);

				for (i = 0; i < screen.snapshotList.size(); i++)

				{

					Piece p = screen.snapshotList.get(i);

					// Each jump goes through applyCaptureChains before the landing lists are
					// compared by length below.
					CheckersScreen.applyCaptureChains(screen.moveList.get(i), screen.eventList.get(i), p.selected);

				}

				System.out.println("---------------- after "

					+ "cut check on others ------------ ");

				System.out.println(screen.highlightList.size() + " alhint check on cpu object  now result is "

					+ screen.snapshotList.size());

				System.out.println(" can move " + screen.snapshotList);

				System.out.println(" reach here " + screen.highlightList);

				System.out.println(" cut img " + screen.moveList);

				System.out.println(" after cut pos " + screen.eventList);

				if (screen.eventList.size() > 0) {

					mx = 0;

					index = -1;

					for (i = 0; i < screen.eventList.size(); i++)

					{

						// Strict > keeps the first of equally long lists, so landing lists of
						// sizes 1, 3, 3 pick index 1. index stays -1 only when every landing list
						// is null or empty.
						if (screen.eventList.get(i) != null && screen.eventList.get(i).size() > mx) {

							mx = screen.eventList.get(i).size();

							index = i;

						}

					}

					if (index < 0) {

						// there is no use max jump list so get random

						index = CheckersGame.random.nextInt(screen.highlightList.size());

					}

					System.out.println(index + " index cut max size " + mx);

					Piece p = screen.snapshotList.get(index);

					ArrayList<Position> mm = screen.moveList.get(index);

					ArrayList<Position> ii = screen.eventList.get(index);

					// The lists are cut down to the chosen jump alone, still aligned at index 0.
					screen.snapshotList.clear();

					screen.highlightList.clear();

					screen.eventList.clear();

					screen.moveList.clear();

					screen.snapshotList.add(p);

					screen.highlightList.add(null);

					screen.moveList.add(mm);

					screen.eventList.add(ii);

					System.out.println(" after in cut only 1 presenet checking size of list " + screen.snapshotList.size() + " cutpos " + screen.moveList + " afterpos " + screen.eventList);

					screen.movingPiece = screen.snapshotList.get(0);

					Position p1 = screen.eventList.get(0).get(0);

					BoardCell bc = screen.findCell(p1.row, p1.column);

					Position p2 = screen.moveList.get(0).get(0);

					// The captured piece is kept in lastPiece, which TurnCounterUpdate later takes
					// off the board.
					screen.lastPiece = screen.pieceAt(p2);

					// The first capture and landing are consumed here; further entries stay in the
					// lists for the rest of the chain.
					screen.eventList.get(0).remove(p1);

					screen.moveList.get(0).remove(p2);

					screen.movePiece(bc, true);

				}

			}

			if (sayCut == false) {

				// a piece one row before the last row moves first to get crowned
				boolean sayuncrowned = false;

				for (i = 0; i < screen.snapshotList.size(); i++)

				{

					Piece p = screen.snapshotList.get(i);

					// With no jump, every entry is a simple move. A non-king on the second-to-last
					// row reaches the crowning row in one step, e.g. row 6 to row 7 when
					// boardWidth is 8.
					if (!p.king && p.position.row == CheckersGame.boardWidth - 2) {

						System.out.println(" uncrowned found " + p);

						screen.movingPiece = screen.snapshotList.get(i);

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
					for (i = 0; i < screen.snapshotList.size(); i++)

					{

						Piece p = screen.snapshotList.get(i);

						// Every entry has a move list at this point because jumps were ruled out,
						// so dangerList stays aligned with snapshotList.
						if (screen.highlightList.get(i) != null) {

							Position p2 = p.position;

							// A piece can be jumped when an opposing piece sits on one diagonal
							// and the square opposite it is empty. Non-kings are only checked for
							// jumps coming from row + 1; kings are also checked for jumps from row
							// - 1.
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

					System.out.println(" alobj " + screen.snapshotList);

					System.out.println(" alobj can move " + screen.highlightList);

					System.out.println(" alobj already danger  " + screen.dangerList);


					boolean sayStop = false;

					for (i = 0; i < screen.snapshotList.size(); i++)

					{

						Piece p = screen.snapshotList.get(i);

						// A true result ends this loop and skips the random move below.
						if (screen.dangerList.get(i) == true) {

							sayStop = screen.saveThreatenedPiece(p);

						}

						if (sayStop)

						{

							break;

						}

					}

					if (sayStop == false) {

						for (i = 0; i < screen.snapshotList.size(); i++)

						{

							Piece p = screen.snapshotList.get(i);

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

								// boardMarks is a copy of boardCells, so the real board is
								// untouched. The piece's square is emptied and the target is set
								// to 0 before the same jump test runs on the copy.
								Position p2 = aal.get(aal.size() - 1);

								CheckersGame.boardMarks[p.position.row][p.position.column] = -1;

								CheckersGame.boardMarks[p2.row][p2.column] = 0;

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

						System.out.println(" alobj " + screen.snapshotList);

						System.out.println(" alobj can move " + screen.highlightList);

						System.out.println(" alobj indanger " + screen.spareList);

						// drop moves that end in danger while more than one move is left
						if (screen.snapshotList.size() != 1) {

							// Moves that end in danger are dropped while more than one is left, so
							// at least one move always survives. Flags [true, false, true] leave
							// only the middle move, and [true, true] keeps the last one.
							i = 0;

							do {

								if (i >= screen.snapshotList.size()) {

									break;

								}

								if (screen.spareList.get(i) == true) {

									screen.snapshotList.remove(screen.snapshotList.get(i));

									screen.highlightList.remove(screen.highlightList.get(i));

									screen.moveList.remove(screen.moveList.get(i));

									screen.eventList.remove(screen.eventList.get(i));

									// spareList has to be trimmed by index, because removing by
									// value would drop the first equal flag rather than the one at
									// i.
									screen.spareList.remove(i);

								} else {

									i++;

								}

							} while (screen.snapshotList.size() != 1);

						}

						System.out.println(" after removing  indanger ");

						System.out.println(" alobj " + screen.snapshotList);

						System.out.println(" alobj can move " + screen.highlightList);

						System.out.println(" alobj willdanger " + screen.spareList);

						System.out.println(" no cut no uncrowned no willdanger so working normal ");

						// A remaining move is picked at random; each entry holds a single target.
						r = CheckersGame.random.nextInt(screen.snapshotList.size());

						screen.movingPiece = screen.snapshotList.get(r);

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

			screen.scores[CheckersGame.currentPlayer] =12;

			screen.showGameOver();

		}

	}

}
