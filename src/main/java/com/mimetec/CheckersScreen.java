/*
 * Runs one checkers game on a libGDX stage. show() builds the background, labels and board cells.
 * initBoard() lays out the pieces and picks who starts. startTurn() then either scans the current
 * side's pieces for moves or schedules a CPU move a second later. The logical board is the static
 * CheckersGame.boardCells array, indexed [row][column], where -1 is empty and 0 and 1 are the two
 * sides; Piece and BoardCell actors mirror it on screen, and movePiece() writes the array before
 * animating the actor. collectMoves() fills validPieces and the parallel lists jumpPaths, jumpEnds
 * and captureTargets, and clearMoveLists() empties them.
 */
package com.mimetec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.board.CheckersGame;
import com.mimetec.ui.ActorFactory;
import com.mimetec.ui.BoardCell;
import com.mimetec.ui.Piece;
import com.mimetec.ui.Position;

import java.util.ArrayList;

/**
 * Acts as both the Screen and a key InputAdapter; show() puts it ahead of the stage in an
 * InputMultiplexer so keyDown sees keys before the stage does.
 */
public final class CheckersScreen extends InputAdapter implements Screen {

    public Stage stage;
    public AssetManager assets;
    Label turnLabel;

    /**
     * Two grids of 2 by 6 piece images built in show(): index 0 for the top btn1 side and index 1
     * for the bottom btn3 side, each addressed as row * 6 + column.
     */
    Image[][] cellButtons;

    ArrayList<Piece> chainPieces = new ArrayList<>();
    ArrayList<ArrayList<Position>> highlightList = new ArrayList<>();
    ArrayList<ArrayList<Position>> chainCaptures = new ArrayList<>();
    ArrayList<ArrayList<Position>> chainMoves = new ArrayList<>();
    ArrayList<Boolean> spareList = new ArrayList<>();
    ArrayList<Boolean> dangerList = new ArrayList<>();
    /**
     * Pieces of the side to move that have at least one step or jump; entry n lines up with entry
     * n of jumpPaths, jumpEnds and captureTargets.
     */
    ArrayList<Piece> validPieces = new ArrayList<>();
    private ArrayList pendingMoves = new ArrayList();
    /**
     * For each valid piece, the squares it would jump over, in the same order as its landings in
     * jumpEnds.
     */
    ArrayList<ArrayList<Position>> jumpPaths = new ArrayList<>();
    /**
     * For each valid piece, the landing squares, paired entry by entry with jumpPaths.
     */
    ArrayList<ArrayList<Position>> jumpEnds = new ArrayList<>();
    private ArrayList capturePositions = new ArrayList();
    /**
     * For each valid piece, the highlighted BoardCells it may move to, holding null where
     * highlightCell found no cell.
     */
    ArrayList captureTargets = new ArrayList();
    /**
     * Every BoardCell built in show(); lookups by row and column scan this list linearly.
     */
    private ArrayList cells = new ArrayList();
    ArrayList checkList = new ArrayList();
    ArrayList tempList = new ArrayList();
    /**
     * Piece that movePiece() moves; lastPiece is the piece whose square movePiece() empties when
     * the move is a capture.
     */
    Piece movingPiece;
    Piece lastPiece;
    /**
     * Layout of the BoardCell grid from show(); pieces use originX, originY, pitch and gapX
     * instead.
     */
    float margin, boardTop, cellSize;
    int moveCounter = 0;
    float savedCellSize;
    /**
     * Set by pause(); while it is set, render() draws without advancing any actions.
     */
    boolean paused;
    /**
     * While true, the back key does nothing; set when the exit dialog or the end panel is shown
     * and cleared in hide().
     */
    boolean passShown;
    Image endBackground;
    Group endGroup;
    Piece selectedPiece;
    Group exitGroup;
    Group backgroundGroup;
    Group hintGroup;
    Group pieceGroup;
    Label clockLabel, mandatoryLabel;
   Label[] countLabels;
    int[] scores;
    /**
     * Piece layout from initBoard(): a piece at (row, column) sits at x = originX + column *
     * (pitch + gapX) and y = originY - row * (pitch + gapX).
     */
    float originX, originY, pitch, gapX;

    /**
     * Adds the three layers in draw order: background, then pieces, then hints on top;
     * childrenOnly lets children take touches while the groups themselves do not.
     */
    public CheckersScreen(Stage stage, AssetManager assets) {
        this.stage = stage;
        this.assets = assets;
        backgroundGroup = new Group();
        backgroundGroup.setTouchable(Touchable.childrenOnly);
        this.stage.addActor(backgroundGroup);
       
        pieceGroup = new Group();
        pieceGroup.setTouchable(Touchable.childrenOnly);
        this.stage.addActor(pieceGroup);
        
        hintGroup = new Group();
        hintGroup.setTouchable(Touchable.childrenOnly);
        this.stage.addActor(hintGroup);
     }
 
	/**
	 * Extends a multi-jump chain in place: captured and landings are parallel lists, and each new
	 * landing is appended so the outer loop, which rereads size(), visits it next. Works on
	 * CheckersGame.boardMarks as a scratch board, where 1 is a piece to jump and -1 is empty. Only
	 * the first matching direction is taken per hop, and kinged is a local copy, so the caller
	 * never sees it change.
	 */
	public static void applyCaptureChains(ArrayList captured, ArrayList landings, boolean kinged) {
        for (byte x = 0; x < CheckersGame.boardWidth; x++) {
            for (byte i = 0; i < CheckersGame.boardHeight; i++) {
                CheckersGame.boardMarks[x][i] = CheckersGame.boardCells[x][i];
            }
        }
        // Example: landings [(2,3)] and captured [(1,2)]; if marks[3][2] is 1 and marks[4][1] is
        // -1, then (3,2) and (4,1) are appended and round k = 1 checks onward from (4,1).
        for (int k = 0; k < landings.size(); k++) {
            // Each round starts from a fresh copy of boardCells, so only this hop's jumped and
            // landing squares are marked.
            for (byte x = 0; x < CheckersGame.boardWidth; x++) {
                for (byte i = 0; i < CheckersGame.boardHeight; i++) {
                    CheckersGame.boardMarks[x][i] = CheckersGame.boardCells[x][i];
                }
            }
            // Index k pairs a jumped square with the square landed on, so both lists must hold the
            // same number of entries on entry.
            Position landing = (Position) landings.get(k),
                    jumped = (Position) captured.get(k);
            // The jumped square counts as empty and the landing as the mover (0) for the direction
            // checks below.
            CheckersGame.boardMarks[jumped.row][jumped.column] = -1;
            CheckersGame.boardMarks[landing.row][landing.column] = 0;
            System.out.println(jumped + " checking on " + landing);
            // Forward hops with the row increasing, trying the lower column first; rows are
            // bounded by boardWidth and columns by boardHeight.
            if (((landing.row + 1) < CheckersGame.boardWidth) && ((landing.column - 1) >= 0)
                    && (CheckersGame.boardMarks[landing.row + 1][landing.column - 1] == 1)
                    && ((landing.row + 2) < CheckersGame.boardWidth) && ((landing.column - 2) >= 0)
                    && (CheckersGame.boardMarks[landing.row + 2][landing.column - 2] == -1)) {
                captured.add(new Position(landing.row + 1, landing.column - 1));
                landings.add(new Position(landing.row + 2, landing.column - 2));
                CheckersGame.boardMarks[landing.row][landing.column] = -1;
                CheckersGame.boardMarks[landing.row + 1][landing.column - 1] = -1;
                CheckersGame.boardMarks[landing.row + 2][landing.column - 2] = 0;
                // A landing on row boardWidth - 1 sets kinged, which opens the two backward checks
                // for later hops in this chain.
                if (((landing.row + 1) == CheckersGame.boardWidth - 1) || (!kinged && ((landing.row + 2) == CheckersGame.boardWidth - 1)))
                    kinged = true;
                System.out.println(captured + "   first   " + landings);
            } else if (((landing.row + 1) < CheckersGame.boardWidth) && ((landing.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardMarks[landing.row + 1][landing.column + 1] == 1)
                    && (((landing.row + 2) < CheckersGame.boardWidth) && ((landing.column + 2) < CheckersGame.boardHeight)) && (CheckersGame.boardMarks[landing.row + 2][landing.column + 2] == -1)) {
                captured.add(new Position(landing.row + 1, landing.column + 1));
                landings.add(new Position(landing.row + 2, landing.column + 2));
                CheckersGame.boardMarks[landing.row][landing.column] = -1;
                CheckersGame.boardMarks[landing.row + 1][landing.column + 1] = -1;
                CheckersGame.boardMarks[landing.row + 2][landing.column + 2] = 0;
                if (((landing.row + 1) == CheckersGame.boardWidth - 1) || (!kinged && ((landing.row + 2) == CheckersGame.boardWidth - 1)))
                    kinged = true;
                 System.out.println(captured + "   second    " + landings);
             } else if (kinged && ((landing.row - 1) >= 0)
                    && ((landing.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardMarks[landing.row - 1][landing.column + 1] == 1)
                    && ((landing.row - 2) >= 0) && ((landing.column + 2) < CheckersGame.boardHeight) && (CheckersGame.boardMarks[landing.row - 2][landing.column + 2] == -1)) {
                // Backward hops with the row decreasing are tried only once kinged is true, and
                // only when neither forward hop matched.
                captured.add(new Position(landing.row - 1, landing.column + 1));
                landings.add(new Position(landing.row - 2, landing.column + 2));
                CheckersGame.boardMarks[landing.row][landing.column] = -1;
                CheckersGame.boardMarks[landing.row - 1][landing.column + 1] = -1;
                CheckersGame.boardMarks[landing.row - 2][landing.column + 2] = 0;
                System.out.println(captured + "   third   " + landings);
            } else if (kinged && ((landing.row - 1) >= 0)
                    && ((landing.column - 1) >= 0) && (CheckersGame.boardMarks[landing.row - 1][landing.column - 1] == 1)
                    && ((landing.row - 2) >= 0) && ((landing.column - 2) >= 0) && (CheckersGame.boardMarks[landing.row - 2][landing.column - 2] == -1)) {
                captured.add(new Position(landing.row - 1, landing.column - 1));
                landings.add(new Position(landing.row - 2, landing.column - 2));
                CheckersGame.boardMarks[landing.row][landing.column] = -1;
                CheckersGame.boardMarks[landing.row - 1][landing.column - 1] = -1;
                CheckersGame.boardMarks[landing.row - 2][landing.column - 2] = 0;
                System.out.println(captured + "   forth   " + landings);
            }
            System.out.println(k + " after completing one round cutto others");
            System.out.println(" alcutposimg " + captured);
            System.out.println(" alcutposafter " + landings);
        }
    }

    /**
     * Prints a grid row by row, showing - for cells holding -1 and the number otherwise.
     */
    public static void printBoard(int[][] mar) {
        for (byte i = 0; i < mar.length; i++) {
            for (byte j = 0; j < mar[i].length; j++) {
                System.out.print(" " + (mar[i][j] == -1 ? "-" : mar[i][j]));
            }
            System.out.println();
        }
    }

    /**
     * Finds the cell at row i, column j, colours it green and makes it touchable so it can receive
     * a move; returns null when no cell matches.
     */
    private BoardCell highlightCell(int i, int j) {
        BoardCell cell;
        for (byte n = 0; n < cells.size(); n++) {
            cell = (BoardCell) cells.get(n);
            if (cell.position.row == i && cell.position.column == j) {
                cell.setColor(Color.GREEN);
                cell.setTouchable(Touchable.enabled);
               return cell;
            }
        }
        return null;
    }

    /**
     * Linear search of pieceGroup's children for the piece at row i, column j; returns null when
     * there is none.
     */
    private Piece findPieceAt(int i, int j) {
        for (int n = 0; n < pieceGroup.getChildren().size; n++) {
            Actor actor = pieceGroup.getChildren().get(n);
            if (actor != null && actor instanceof Piece) {
                Piece piece = (Piece) actor;
                if (piece.position.row == i && piece.position.column == j)
                    return piece;
            }
        }
        return null;
    }

    /**
     * With winnerIndex 0, shown as Mode Vs Cpu, only turn 1 belongs to the user; with winnerIndex
     * 1 every turn is a user's.
     */
    public static boolean isUserTurn(int turn) {
        return (CheckersGame.winnerIndex == 0 && turn == 1) || (CheckersGame.winnerIndex == 1);
    }

    /**
     * Gives the requested touchability to pieces whose currentIndex equals turn and disables every
     * other piece.
     */
    private void setTurnInteractive(Touchable touchable, int turn) {
        for (int n = 0; n < pieceGroup.getChildren().size; n++) {
            Actor actor = pieceGroup.getChildren().get(n);
            if (actor != null && (actor instanceof Piece)) {
                Piece piece = (Piece) actor;
                if (piece.currentIndex == turn)
                    piece.setTouchable(touchable);
                else
                    piece.setTouchable(Touchable.disabled);
            }
        }
    }

    /**
     * Empties the logical board, computes the piece layout, picks who starts, restarts the clock
     * and places both sides before calling startTurn(false).
     */
    private void initBoard() {
        for (byte j = 0; j < CheckersGame.boardWidth; j++) {
            for (byte k = 0; k < CheckersGame.boardHeight; k++) {
                CheckersGame.boardCells[j][k] = -1;
            }
        }
        // Example with boardHeight 8: gapX = 72 / 7 ≈ 10.29 and pitch = (648 - 28.8) / 8 = 77.4,
        // so columns are about 87.69 apart and column 7 starts near 14.4 + 613.8 = 628.2.
        gapX = 72.0f / (CheckersGame.boardHeight - 1);
        originX = 14.4f;
        pitch = (648.0f - originX * 2) / CheckersGame.boardHeight;
        // With pitch 77.4, originY = 1040 - 92.88 = 947.12, which is row 0, the top row.
        originY = 1040.0f - pitch * 1.2f;
        // Against the CPU the user, side 1, always moves first; otherwise side 0 or 1 starts at
        // random.
        CheckersGame.currentPlayer = CheckersGame.winnerIndex == 0 ? 1 : CheckersGame.random.nextInt(2);
        if (clockLabel != null) {
            // Clearing first keeps a repeated initBoard() from stacking a second one-second tick
            // loop on the clock.
            clockLabel.clearActions();
            clockLabel.setText("00:00");
            clockLabel.addAction(Actions.forever(Actions.sequence(Actions.delay(1f),
                    Actions.run(new TimerTickAction(this))
            )));
        }
        for (byte j = 0; j < CheckersGame.boardWidth; j++) {
            for (byte k = 0; k < CheckersGame.boardHeight; k++) {
                // Rows 0 to 2 and rows 5 and up hold pieces, on squares where row and column
                // differ in parity; rows 3 and 4 start empty.
                if (((j < 3) || (j > 4)) && ((j % 2 == 0 && k % 2 != 0) || (j % 2 != 0 && k % 2 == 0))) {
                    // The top rows belong to side 0 and use btn1, the lower rows to side 1 with
                    // btn3; the same side value goes into boardCells.
                    CheckersGame.boardCells[j][k] = j < 3 ? 0 : 1;
                    new Piece(pieceGroup, ActorFactory.loadTexture(CheckersGame.assetDir + (j < 3 ? "btn1" : "btn3") + ".png", assets), j, k, CheckersGame.boardCells[j][k], originX + (k * pitch) + gapX * k, originY - (j * pitch) - gapX * j, pitch, Touchable.enabled);
                }
            }
        }
        savedCellSize = pitch;
        // Each call adds another listener; resetGame() clears pieceGroup, which in libGDX also
        // drops the group's listeners.
        pieceGroup.addListener(new BoardInputHandler(this));
        startTurn(false);
    }

    /**
     * Same search as findPieceAt, but taking a Position and logging the piece it finds.
     */
    public final Piece pieceAt(Position pos) {
        for (int i = 0; i < pieceGroup.getChildren().size; i++) {
            Actor actor = pieceGroup.getChildren().get(i);
            if (actor != null && actor instanceof Piece) {
                Piece piece = (Piece) actor;
                if (piece.position.row == pos.row && piece.position.column == pos.column) {
                    System.out.println("searching obj " + piece);
                     return piece;
                }
            }
        }
        return null;
    }

    // Builds the backdrop, labels, captured-piece rows and board cells, then places the pieces and takes input.
    @Override
    public final void show() {
        // The game's screen listener, when one is set, is told before anything is built.
        if (CheckersGame.instance.screenListener != null)
            CheckersGame.instance.screenListener.onScreenShown();
       ActorFactory.addNamedImage(backgroundGroup, CheckersGame.assetDir + "bg.png", 0, 0, 720.0f, 1280.0f, true, Touchable.disabled, null, assets);
        ActorFactory.addNamedImage(backgroundGroup, CheckersGame.assetDir + "cboard.png", 0, 320.0f, 720.0f, 720.0f, true, Touchable.disabled, null, assets);
        // winnerIndex selects the mode: 0 is against the CPU and 1 is two users, and the name
        // labels below follow it.
        String mode = CheckersGame.winnerIndex == 0 ? "Mode Vs Cpu" : "Mode Vs User";
        ActorFactory.addTextActor(backgroundGroup, mode, CheckersGame.fontSmall, Color.WHITE, 18.0f, 1164.8f, 133.2f, true, Touchable.disabled, true);
        ActorFactory.addTextActor(backgroundGroup, "Time", CheckersGame.fontSmall, Color.WHITE, 612.0f, 1260.8f, 36.0f, true, Touchable.disabled, false);
        clockLabel = ActorFactory.addTextActor(backgroundGroup, "00:00", CheckersGame.fontSmall, Color.WHITE, 612.0f, 1222.4f, 36.0f, true, Touchable.disabled, false);
 ActorFactory.addTextActor(backgroundGroup, CheckersGame.winnerIndex == 0 ? "CPU" : "User 1", CheckersGame.fontSmall, Color.WHITE, 604.8f, 1056.0f, 72.0f, true, Touchable.disabled, false);
       ActorFactory.addTextActor(backgroundGroup, CheckersGame.winnerIndex == 0 ? "YOU" : "User 2", CheckersGame.fontSmall, Color.WHITE, 36.0f, 268.8f, 72.0f, true, Touchable.disabled, false);
        turnLabel = ActorFactory.addTextActor(backgroundGroup, "", CheckersGame.fontSmall, Color.WHITE, 36.0f, 288.0f, 72.0f, true, Touchable.disabled, false);
         // Added to hintGroup, so it is drawn above the pieces.
         mandatoryLabel = ActorFactory.addTextActor(hintGroup, "Mandatory Jump", CheckersGame.fontNormal, Color.ORANGE, 324.0f, 678.39996f, 72.0f, false, Touchable.disabled, false);
 countLabels = new Label[2];
        scores = new int[2];
        cellButtons = new Image[2][12];
        // Both counters start at piecesPerSide; the top one sits beside the btn1 side's grid.
        countLabels[0] = ActorFactory.addTextActor(backgroundGroup, "" + CheckersGame.piecesPerSide, CheckersGame.fontSmall, Color.WHITE, -7.2f, 1113.6f, 72.0f, false, Touchable.disabled, false);
        countLabels[1] = ActorFactory.addTextActor(backgroundGroup, "" + CheckersGame.piecesPerSide, CheckersGame.fontSmall, Color.WHITE, 648.0f, 212.48f, 72.0f, false, Touchable.disabled, false);
                // Top grid of 12 btn1 images in two rows of six, 54.72 apart across and 50.4 apart
                // down, starting from (36, 1100.8).
                for (byte j = 0; j < 2; j++) {
            for (byte k = 0; k < 6; k++) {
                cellButtons[0][(j * 6) + k] = ActorFactory.addNamedImage(backgroundGroup, CheckersGame.assetDir + "btn1.png", 36.0f + k * 54.719997f, 1100.8f - j * 50.4f, 46.8f, 46.8f, true, Touchable.disabled, null, assets);
            }
        }
 
        // Bottom grid of btn3 images starting from (360, 268.8), with its second row lower at
        // 218.4.
        for (byte j = 0; j < 2; j++) {
            for (byte k = 0; k < 6; k++) {
                cellButtons[1][(j * 6) + k] = ActorFactory.addNamedImage(backgroundGroup, CheckersGame.assetDir + "btn3.png", 360.0f + k * 54.719997f, 268.8f - j * 50.4f, 46.8f, 46.8f, true, Touchable.disabled, null, assets);
            }
        }
    margin = 10.8f;
       // Example with boardWidth 8: cellSize = (720 - 21.6) / 8 = 87.3, so boardTop = 943.74 and
       // row 0 is the top row.
       cellSize = (720.0f - margin * 2) / CheckersGame.boardWidth;
        boardTop = 1031.0399f - cellSize;
        for (byte i = 0; i < CheckersGame.boardWidth; i++) {
            for (byte j = 0; j < CheckersGame.boardHeight; j++) {
                // Square textures alternate by (row + column) parity; each cell stays untouchable
                // until highlightCell enables it.
                BoardCell cell = new BoardCell(backgroundGroup, CheckersGame.assetDir + (((i + j) % 2 == 0) ? CheckersGame.player0Tag : CheckersGame.player1Tag) + ".png", Color.WHITE, i, j, margin + j * cellSize, boardTop - i * cellSize, cellSize, cellSize, Touchable.disabled, assets);
                 cells.add(cell);
                cell.addListener(new CutTouchListener(this,cell));
            }
        }

        // Must come after the labels and cells exist, because initBoard() restarts clockLabel and
        // startTurn() uses turnLabel and the cells.
        initBoard();
        // This screen comes first in the multiplexer, so keyDown runs before the stage handles the
        // key.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Catching BACK keeps Android from acting on that key itself, so keyDown can show the exit
        // dialog instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    /**
     * Scans one piece at row x, column j for side i, where k is the opponent's value on the board,
     * and highlights each square it can reach. A step to an empty diagonal counts only when
     * isCheckedIfCanCut is false. A jump over a k piece onto an empty square counts either way and
     * records both the jumped and the landing squares. Side 1 looks at row x - 1 and side 0 at row
     * x + 1, and a king also looks the other way.
     */
    public final void collectMoves(int x, int j, int i, int k, boolean kinged, Piece piece,
                                   boolean isCheckedIfCanCut) {
        ArrayList positionsJump = new ArrayList();
        ArrayList capturePositionsJump = new ArrayList();
        ArrayList captureTargetsJump = new ArrayList();
        // Size before the scan; a change afterwards means this piece was newly added, which
        // happens at most once per piece.
        int handleIfCut = validPieces.size();
        if (i == 1 || (i == 0 && piece.king)) {
            if (((x - 1) >= 0) && ((j - 1) >= 0) && (CheckersGame.boardCells[x - 1][j - 1] == -1) && (!isCheckedIfCanCut)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                capturePositions.add(new Position(x, j));
                captureTargetsJump.add(highlightCell(x - 1, j - 1));
            }
            if (((x - 1) >= 0) && ((j + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[x - 1][j + 1] == -1) && (!isCheckedIfCanCut)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                captureTargetsJump.add(highlightCell(x - 1, j + 1));
            }
            // A jump needs the k piece on the diagonal and an empty square beyond it, both inside
            // the board.
            if (((x - 1) >= 0) && ((j + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[x - 1][j + 1] == k) && ((x - 2) >= 0) && ((j + 2) < CheckersGame.boardHeight) && (CheckersGame.boardCells[x - 2][j + 2] == -1)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                positionsJump.add(new Position(x - 1, j + 1));
                capturePositionsJump.add(new Position(x - 2, j + 2));
                captureTargetsJump.add(highlightCell(x - 2, j + 2));
            }
            if (((x - 1) >= 0) && ((j - 1) >= 0) && (CheckersGame.boardCells[x - 1][j - 1] == k) && ((x - 2) >= 0) && ((j - 2) >= 0) && (CheckersGame.boardCells[x - 2][j - 2] == -1)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                positionsJump.add(new Position(x - 1, j - 1));
                capturePositionsJump.add(new Position(x - 2, j - 2));
                captureTargetsJump.add(highlightCell(x - 2, j - 2));
            }
        }
        if (i == 0 || (i == 1 && kinged)) {
            if (((x + 1) < CheckersGame.boardWidth) && ((j - 1) >= 0) && (CheckersGame.boardCells[x + 1][j - 1] == -1) && (!isCheckedIfCanCut)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                captureTargetsJump.add(highlightCell(x + 1, j - 1));
            }
            if (((x + 1) < CheckersGame.boardWidth) && ((j + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[x + 1][j + 1] == -1) && (!isCheckedIfCanCut)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                captureTargetsJump.add(highlightCell(x + 1, j + 1));
            }

            if (((x + 1) < CheckersGame.boardWidth) && ((j + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[x + 1][j + 1] == k) && ((x + 2) < CheckersGame.boardWidth) && ((j + 2) < CheckersGame.boardHeight) && (CheckersGame.boardCells[x + 2][j + 2] == -1)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                positionsJump.add(new Position(x + 1, j + 1));
                capturePositionsJump.add(new Position(x + 2, j + 2));
                captureTargetsJump.add(highlightCell(x + 2, j + 2));
            }

            if (((x + 1) < CheckersGame.boardWidth) && ((j - 1) >= 0) && (CheckersGame.boardCells[x + 1][j - 1] == k) && ((x + 2) < CheckersGame.boardWidth) && ((j - 2) >= 0) && (CheckersGame.boardCells[x + 2][j - 2] == -1)) {
                if (!validPieces.contains(piece))
                    validPieces.add(piece);
                positionsJump.add(new Position(x + 1, j - 1));
                capturePositionsJump.add(new Position(x + 2, j - 2));
                captureTargetsJump.add(highlightCell(x + 2, j - 2));
            }
        }
        // Only a newly added piece gets entries here, which keeps the three lists aligned with
        // validPieces index by index.
        if (handleIfCut != validPieces.size()) {
            jumpPaths.add(positionsJump);
            jumpEnds.add(capturePositionsJump);
            captureTargets.add(captureTargetsJump);
        }
        // On a user's turn the scanned piece that has moves becomes selectedPiece and is tinted;
        // startTurn() sets its colour back to white right after.
        if (((CheckersGame.winnerIndex == 0 && piece.currentIndex == 1) || (CheckersGame.winnerIndex == 1)) && (handleIfCut != validPieces.size())) {
            if (validPieces.size() > 0) {
                selectedPiece = piece;
                piece.setColor(Color.GRAY);
            } else {
                selectedPiece = piece;
                piece.setColor(Color.RED);
            }
        }

    }

    /**
     * Moves movingPiece onto cell: boardCells is updated at once, then the actor slides there over
     * 0.5 s and AiTurnTask runs with isCut when it lands. Does nothing when movingPiece is null.
     */
    public final void movePiece(BoardCell cell, boolean isCut) {
        if (movingPiece != null) {
            if (isCut) {
                // On a capture, lastPiece's square is emptied now and TurnCounterUpdate runs on
                // that piece 0.2 s later.
                if (lastPiece != null) {
                    CheckersGame.boardCells[lastPiece.position.row][lastPiece.position.column] = -1;
                    lastPiece.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new TurnCounterUpdate(this))));
                }
            }
            System.out.println(" action starting to move from  " + movingPiece.position + " at " + " " + cell);
            // The old square is emptied before the new one is written, so the piece never occupies
            // both squares on the board.
            CheckersGame.boardCells[movingPiece.position.row][movingPiece.position.column] = -1;
            // The Position object is changed in place, so anything holding it sees the new square.
            movingPiece.position.row = cell.position.row;
            movingPiece.position.column = cell.position.column;
            CheckersGame.boardCells[cell.position.row][cell.position.column] = movingPiece.homeIndex;
             // Clearing highlights first makes every cell untouchable, so no cell takes a touch
             // during the slide.
             resetCellColors();
            if (selectedPiece != null) {
                selectedPiece.setColor(Color.WHITE);
                selectedPiece = null;
            }
             // Uses the same position formula as initBoard(), so moved pieces stay in line with
             // the starting layout.
             movingPiece.addAction(Actions.sequence(Actions.moveTo(originX + (cell.position.column * pitch) + gapX * cell.position.column, originY - (cell.position.row * pitch) - gapX * cell.position.row, 0.5f, Interpolation.smooth),
                   Actions.run(new AiTurnTask(this, isCut))));
        }
    }

    /**
     * Dumps the move lists to standard output under a caption.
     */
    public final void logState(String beforeAftermsg) {
        System.out.println(" ------ " + beforeAftermsg + "----------");
        System.out.println(" algreenred size " + captureTargets);
        System.out.println(" hint  " + validPieces);
        System.out.println(" alcut " + jumpPaths);
        System.out.println(" alcut final " + jumpEnds);
    }

    /**
     * Switches side when changeSide is true, updates the turn label, then either collects the
     * user's moves or schedules the CPU move one second later.
     */
    public final void startTurn(boolean changeSide) {
        if (changeSide) CheckersGame.currentPlayer++;
        // currentPlayer only takes 0 or 1: from 1, changeSide gives 2, which wraps to 0.
        if (CheckersGame.currentPlayer > 1) CheckersGame.currentPlayer = 0;
        // The bobbing animation is added only once; resetGame() clears the label's actions, so a
        // new game adds it again.
        if (turnLabel.getActions().size == 0) {
            turnLabel.addAction(Actions.forever(Actions.sequence(Actions.parallel(Actions.moveBy(0, pitch, 0.5f),
                    Actions.alpha(0, 0.52f)),
                    Actions.parallel(Actions.moveBy(0, -pitch, 0.52f),
                    Actions.alpha(1, 0.52f)))));
        }
        if (isUserTurn(CheckersGame.currentPlayer)) {
            // Example: two users with currentPlayer 0 gives USER 1 TURN at (486, 1100.8), and
            // currentPlayer 1 gives USER 2 TURN at (133.2, 225.28); against the CPU it is YOUR
            // TURN at (133.2, 225.28).
            turnLabel.setText(((CheckersGame.winnerIndex == 0 ? "your turn" : (CheckersGame.winnerIndex == 1 && CheckersGame.currentPlayer == 0 ? "user 1" : "USER 2") + " turn").toUpperCase()));
            turnLabel.setPosition(720.0f * (CheckersGame.winnerIndex == 0 ? 0.185f : (CheckersGame.winnerIndex == 1 && CheckersGame.currentPlayer == 0) ? 0.675f : 0.185f), (CheckersGame.winnerIndex == 0 ? 0.176f : (CheckersGame.winnerIndex == 1 && CheckersGame.currentPlayer == 1) ? 0.176f : 0.86f) * 1280.0f);
        } else {
            // The CPU label takes the same spot that USER 1 TURN uses.
            turnLabel.setText("cpu turn".toUpperCase());
            turnLabel.setPosition(486.0f, 1100.8f);
        }
        // Pieces take no touches during the scan; they are enabled again only when a move exists.
        pieceGroup.setTouchable(Touchable.disabled);
        if (isUserTurn(CheckersGame.currentPlayer)) {
            System.out.println(" this is user turn and checking for valid move available ");
            for (int j = 0; j < pieceGroup.getChildren().size; j++) {
                Actor actor = pieceGroup.getChildren().get(j);
                if (actor != null && (actor instanceof Piece)) {
                    Piece piece = (Piece) actor;
                    if (piece.homeIndex == CheckersGame.currentPlayer) {
                        // collectMoves only appends, so entries already in validPieces would count
                        // as found moves here; the opponent value passed is the other side.
                        collectMoves(piece.position.row, piece.position.column, CheckersGame.currentPlayer, (CheckersGame.currentPlayer == 0) ? 1 : 0, piece.king, piece, false);
                         piece.setColor(Color.WHITE);
                    }
                }
            }
          // The scan leaves reachable cells green; they are cleared here, and only the cells under
          // movable pieces are marked, in yellow, below.
          resetCellColors();
            if (validPieces.size() > 0) {
                logState(" valid move found for user turn waiting for touch ");
                pieceGroup.setTouchable(Touchable.childrenOnly);
                // Only the current side's pieces become touchable, matched by currentIndex.
                setTurnInteractive(Touchable.enabled, CheckersGame.currentPlayer);
                for (byte op = 0; op < validPieces.size(); op++) {
                    Piece piece = validPieces.get(op);
                    BoardCell cellm = findCell(piece.position.row, piece.position.column);
                    if (cellm != null)
                        cellm.setColor(Color.YELLOW);
                }
            } else {
                System.out.println(" game is over because no valid move found for user ");
                // A side with no moves loses: its score is set to 12, which showGameOver() reads.
                // For example, against the CPU the stuck user gets scores[1] = 12, and with
                // scores[0] below 12 the header reads CPU WIN.
                scores[CheckersGame.currentPlayer] = 12;
                showGameOver();
            }
        } else if (!isUserTurn(CheckersGame.currentPlayer)) {
            System.out.println(" cpu turn wait for 1 second");
            // The CPU starts with empty move lists and no moving or captured piece; CpuTurn is a
            // delayed action on pieceGroup, so pausing also holds it back.
            clearMoveLists();
            lastPiece = null;
            movingPiece = null;
            pieceGroup.addAction(Actions.sequence(Actions.delay(1), Actions.run(new CpuTurn(this))));
        }

    }

    // Back key (Android back or Escape) slides in the exit dialog once.
    @Override
    public final boolean keyDown(int keycode) {
        // 4 and 131 are libGDX's BACK and ESCAPE key codes; passShown stops repeated presses from
        // doing anything while it is set.
        if ((keycode == 4 || keycode == 131) && !passShown) {
            passShown = true;
            System.out.println(" back has been pressed ");
            BitmapFont font = CheckersGame.fontNormal;
           
            // The dialog is built only while exitGroup is null; it starts at x = 720, off the
            // right edge, and stays untouchable until the slide ends.
            if (exitGroup == null) {
                exitGroup = new Group();
                stage.addActor(exitGroup);
                exitGroup.setTouchable(Touchable.disabled);
                exitGroup.setPosition(720.0f, 0);
                passShown = true;
                // Full-screen transparent image that takes touches; it is handed to
                // ExitDialogShowTask once the slide finishes.
                Image passBackground = ActorFactory.addImage(exitGroup, CheckersGame.assetDir + "transparent.png", 0, 0, 720.0f, 1280.0f, false, Touchable.enabled, assets);
                ActorFactory.addImage(exitGroup, CheckersGame.assetDir + "bg.png", 64.8f, 608.0f, 590.4f, 252.0f, true, Touchable.disabled, assets);
                ActorFactory.addTextActor(exitGroup, "Exit Current Game ?", font, Color.WHITE, 316.8f, 800.0f, 72.0f, true, Touchable.disabled, false);
                String[] labels = {"Yes", "No"};
                for (byte j = 0; j < 2; j++) {
                    // The buttons are named yes and no, placed 360 apart from x = 108, and each
                    // keeps its text label as its user object.
                    Actor button = ActorFactory.addNamedImage(exitGroup, CheckersGame.assetDir + "b1.png", 108.00001f + j * 360.0f, 640.0f, 144.0f, 72.0f, true, Touchable.enabled, labels[j].toLowerCase(), assets);
                    button.setUserObject(ActorFactory.addLabel(exitGroup, labels[j], font, Color.WHITE, button.getX() + button.getWidth() * 0.35f, button.getY() + button.getHeight() * 0.575f, Touchable.disabled, ""));
                }
                exitGroup.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.5f, Interpolation.pow3Out), Actions.run(new ExitDialogShowTask(this, passBackground))));
            }
        }
        // Returning false lets the stage receive the key as well.
        return false;
      }

    /**
     * Looks for one move, testing a fixed order of cases, and starts it through movePiece(...,
     * false); returns true when a target square was found and false otherwise. Forward means the
     * row increases, and the backward cases need piece.king.
     */
    public final boolean saveThreatenedPiece(Piece piece) {
 
        boolean saved = true;
        Position target = null;
        Piece pi = null;
        // Cases 1 to 4 move the piece itself: the diagonal square is empty, and the square past it
        // is empty or holds a 0 piece rather than a 1 piece.
        if (((piece.position.row + 1) < CheckersGame.boardWidth) && ((piece.position.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row + 1][piece.position.column + 1] == -1)
                && ((piece.position.row + 2) < CheckersGame.boardWidth) && ((piece.position.column + 2) < CheckersGame.boardHeight) &&
                ((CheckersGame.boardCells[piece.position.row + 2][piece.position.column + 2] == -1)||(CheckersGame.boardCells[piece.position.row + 2][piece.position.column + 2]==0))) {
            target = new Position(piece.position.row + 1, piece.position.column + 1);
            System.out.println("first i+1 j+1 , img going here " );
            pi=piece;
        } else if (((piece.position.row + 1) < CheckersGame.boardWidth) && ((piece.position.column - 1) >= 0) && (CheckersGame.boardCells[piece.position.row + 1][piece.position.column - 1] == -1)
                && ((piece.position.row + 2) < CheckersGame.boardWidth) && ((piece.position.column - 2) >= 0) &&
                ((CheckersGame.boardCells[piece.position.row + 2][piece.position.column - 2] == -1)||(CheckersGame.boardCells[piece.position.row + 2][piece.position.column - 2]==0))) {
            target = new Position(piece.position.row + 1, piece.position.column - 1);
            pi=piece;
            System.out.println(" second  i+1 j+1 img going here");
        } else if (piece.king && ((piece.position.row - 1) >= 0) && ((piece.position.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row - 1][piece.position.column + 1] == -1)
                && ((piece.position.row - 2) >= 0) && ((piece.position.column + 2) < CheckersGame.boardHeight) &&
                ((CheckersGame.boardCells[piece.position.row - 2][piece.position.column + 2] == -1)||(CheckersGame.boardCells[piece.position.row-2][piece.position.column+2]==0))) {
            target = new Position(piece.position.row - 1, piece.position.column + 1);
            pi=piece;
            System.out.println(" third  i-1 j+1 img going here ");
 
        } else if (piece.king && ((piece.position.row - 1) >= 0) && ((piece.position.column - 1) >= 0) && (CheckersGame.boardCells[piece.position.row - 1][piece.position.column - 1] == -1)
                && ((piece.position.row - 2) >= 0) && ((piece.position.column - 2) >= 0) &&
                ((CheckersGame.boardCells[piece.position.row - 2][piece.position.column - 2] == -1)||(CheckersGame.boardCells[piece.position.row-2][piece.position.column-2]==0))) {
            target = new Position(piece.position.row - 1, piece.position.column - 1);
            pi=piece;
             System.out.println(" forth i-1 j-1 img going here ");

        } else if (((piece.position.row + 1) < CheckersGame.boardWidth) && (piece.position.column - 1 == 0) && (CheckersGame.boardCells[piece.position.row + 1][piece.position.column - 1] == -1)) {
            // Cases 5 to 8 move onto an empty diagonal square that lies on column 0 or on column
            // boardHeight - 1.
            target = new Position(piece.position.row + 1, piece.position.column - 1);
            pi=piece;
System.out.println("fifth j-1 is 0 and free so img safe here ");

        } else if (((piece.position.row + 1) < CheckersGame.boardWidth) && (piece.position.column + 1 == CheckersGame.boardHeight - 1) && (CheckersGame.boardCells[piece.position.row + 1][piece.position.column + 1] == -1)) {
            target = new Position(piece.position.row + 1, piece.position.column + 1);
            pi=piece;
System.out.println("sixth j+1 is 0 and free so img safe here ");

        } else if (piece.king && ((piece.position.row - 1) >= 0) && (piece.position.column - 1 == 0) && (CheckersGame.boardCells[piece.position.row - 1][piece.position.column - 1] == -1)) {
            target = new Position(piece.position.row - 1, piece.position.column - 1);
            pi=piece;
System.out.println("seventh i-1 j-1 is 0 and free so img safe here ");

        } else if (piece.king && ((piece.position.row - 1) >= 0) && (piece.position.column + 1 == CheckersGame.boardHeight - 1) && (CheckersGame.boardCells[piece.position.row - 1][piece.position.column + 1] == -1)) {
            target = new Position(piece.position.row - 1, piece.position.column + 1);
            pi=piece;
System.out.println("eighth i-1 j+1 is 0 and free so img safe here ");

        } else if (((piece.position.row + 1) < CheckersGame.boardWidth) && ((piece.position.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row + 1][piece.position.column + 1] == -1)
                && ((piece.position.row + 2) < CheckersGame.boardWidth) && ((piece.position.column + 2) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row + 2][piece.position.column + 2] == 1)
                && ((piece.position.row - 1) >= 0) && ((piece.position.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row - 1][piece.position.column + 1] == -1)
                && ((piece.position.row - 2) >= 0) && ((piece.position.column + 2) < CheckersGame.boardHeight) && CheckersGame.boardCells[piece.position.row - 2][piece.position.column + 2] == 0) {
            // The last two cases move a different piece: with a 1 piece two squares ahead, the 0
            // piece at row - 2 steps to row - 1, column + 1; this case takes it from column + 2
            // and the next from the same column.
            target = new Position(piece.position.row - 1, piece.position.column + 1);
            pi = findPieceAt(piece.position.row - 2, piece.position.column + 2);
            System.out.println("tenth img already danger i-2 j+2 saving it by reaching at i-1 j+1");
        } else if (((piece.position.row + 1) < CheckersGame.boardWidth) && ((piece.position.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row + 1][piece.position.column + 1] == -1)
                && ((piece.position.row + 2) < CheckersGame.boardWidth) && ((piece.position.column + 2) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row + 2][piece.position.column + 2] == 1)
                && ((piece.position.row - 1) >= 0) && ((piece.position.column + 1) < CheckersGame.boardHeight) && (CheckersGame.boardCells[piece.position.row - 1][piece.position.column + 1] == -1)
                && ((piece.position.row - 2) >= 0) && CheckersGame.boardCells[piece.position.row - 2][piece.position.column] == 0) {
            target = new Position(piece.position.row - 1, piece.position.column + 1);
            pi = findPieceAt(piece.position.row - 2, piece.position.column );
            System.out.println("eleventh  img already danger i-2 j saving it by reaching at i-1 j+1");
        } else {
            target = null;
            pi=piece;
        }
        if (target != null) {
            System.out.println(target + " saving already danger " + piece);
            // movingPiece is set before movePiece(), which moves whatever piece it holds.
            movingPiece=pi;
            movePiece(findCell(target.row, target.column), false);
        } else {
            saved = false;
        }
        return saved;
    }

    /**
     * Linear search of cells by row and column; returns null when none matches.
     */
    public final BoardCell findCell(int i, int j) {
        BoardCell cell = null;
        for (int k = 0; k < cells.size(); k++) {
            cell = (BoardCell) cells.get(k);
            if (cell.position.row == i && cell.position.column == j) {
                return cell;
            }
        }
        cell = null;
        return cell;
    }

    // Clears the screen, advances the stage unless paused, then draws it.
    @Override
    public final void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
         // While paused no actions run, so the clock, the slides and the delayed CPU turn all
         // wait.
         if (!paused)
            stage.act();
        stage.draw();
    }

    @Override
    public final void pause() {
        // Only stops actions from advancing in render(); drawing goes on.
        paused = true;
    }

    @Override
    public final void resize(int width, int height) {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void resume() {
        // Lets render() advance actions again from where they stopped.
        paused = false;
    }

    // Resets the game and empties every layer of the screen.
    @Override
    public final void hide() {
        // resetGame uses pieceGroup, turnLabel, scores and the label arrays without null checks,
        // so this works only after show() has built them.
        resetGame();
        // Allows the exit dialog again for the next time this screen is shown.
        passShown = false;
        if (backgroundGroup != null) {
            // clear() drops the group's children, actions and listeners, and remove() detaches the
            // group from the stage.
            backgroundGroup.clear();
          backgroundGroup.remove();
        }
        if (pieceGroup != null) {
            pieceGroup.clear();
            pieceGroup.remove();
        }
        if (hintGroup != null) {
            hintGroup.clear();
            hintGroup.remove();
        }
        if (endGroup != null) {
            endGroup.clear();
            endGroup.remove();
        }
        if (exitGroup != null) {
            exitGroup.clear();
            exitGroup.remove();
        }        
        
    }

    /**
     * Empties the lists that collectMoves fills; cell highlights stay until resetCellColors()
     * runs.
     */
    public final void clearMoveLists() {
        jumpEnds.clear();
        validPieces.clear();
        capturePositions.clear();
        jumpPaths.clear();
        captureTargets.clear();
    }

    /**
     * Whitens every cell and makes it untouchable, undoing highlightCell's green and the yellow
     * marks.
     */
    public final void resetCellColors() {
        for (byte i = 0; i < cells.size(); i++) {
            ((BoardCell) cells.get(i)).setColor(Color.WHITE);
            ((BoardCell) cells.get(i)).setTouchable(Touchable.disabled);
        }

    }

    /**
     * Clears the pieces and move lists and resets the labels, scores and image tints; boardCells
     * is left for initBoard() to empty.
     */
    public final void resetGame() {
        // This also drops pieceGroup's listeners and actions, including the BoardInputHandler and
        // any pending CpuTurn.
        pieceGroup.clear();
        jumpPaths.clear();
        captureTargets.clear();
        jumpEnds.clear();
        validPieces.clear();
        capturePositions.clear();
        turnLabel.setText("");
        turnLabel.clearActions();
        scores[0] = 0;
        scores[1] = 0;
        countLabels[0].setText("" + CheckersGame.piecesPerSide);
        countLabels[1].setText("" + CheckersGame.piecesPerSide);
    // Whitens both grids of side images built in show().
    for (byte j = 0; j < cellButtons.length; j++) {
            for (byte k = 0; k < cellButtons[j].length; k++) {
                cellButtons[j][k].setColor(Color.WHITE);
            }
        }
 
        for (byte i = 0; i < cells.size(); i++) {
            ((BoardCell) cells.get(i)).setColor(Color.WHITE);
            ((BoardCell) cells.get(i)).setTouchable(Touchable.disabled);
        }
        if (clockLabel != null)
            clockLabel.setText("00:00");
    }

    /**
     * Builds the results panel only while endGroup is null. It stops the label animations, counts
     * the game for the current mode, and adds the header, the totals and three buttons.
     */
    public final void showGameOver() {
        if (endGroup == null) {
            String[] ends = {"Home", "Rate", "Replay"};
            String header;
            if (!CheckersGame.soundOn)
                CheckersGame.successSound.play();
            endGroup = new Group();
            endGroup.setPosition(-720.0f, 0);
            stage.addActor(endGroup);
            // Blocks the back-key dialog while the panel is up.
            passShown = true;
            turnLabel.clearActions();
            clockLabel.clearActions();
            // modeSettings counts the games played per mode, and modeWins counts those where
            // scores[mode] reached 12 or more.
            CheckersGame.modeSettings[CheckersGame.winnerIndex]++;
            if (CheckersGame.winnerIndex == 0 && scores[0] >= 12) {
                CheckersGame.modeWins[0]++;
            } else if (CheckersGame.winnerIndex == 1 && scores[1] >= 12) {
                CheckersGame.modeWins[1]++;
            }
            endBackground = ActorFactory.addNamedImage(endGroup, CheckersGame.assetDir + "transparent.png", 0, 0, 720.0f, 1280.0f, false, Touchable.disabled, null, assets);
            ActorFactory.addNamedImage(endGroup, CheckersGame.assetDir + "bg.png", 61.2f, 576.0f, 597.6f, 360.0f, true, Touchable.disabled, null, assets);
            ActorFactory.addNamedImage(endGroup, CheckersGame.assetDir + "transparent.png", 165.6f, 864.0f, 360.0f, 72.0f, true, Touchable.disabled, null, assets);
            // The header reads scores[0]: against the CPU, 12 or more gives YOU WIN and anything
            // less CPU WIN; with two users it gives USER2 WIN or USER 1 WIN.
            header = CheckersGame.winnerIndex == 0 ? (scores[0] >= 12 ? "you win" : "cpu win") : (scores[0] >= 12 ? "user2 win" : "USER 1 win");
            ActorFactory.addTextActor(endGroup, header.toUpperCase(), CheckersGame.fontLarge, Color.WHITE, 306.0f, 908.8f, 72.0f, true, Touchable.disabled, false);
            ActorFactory.addTextActor(endGroup, "TOTAL BATTLE".toUpperCase(), CheckersGame.fontSmall, Color.WHITE, 180.0f, 768.0f, 72.0f, true, Touchable.disabled, false);
            ActorFactory.addTextActor(endGroup, (CheckersGame.winnerIndex == 0 ? (scores[0] >= 12 ? "you win" : "cpu win")
                    : (scores[0] >= 12 ? "user2 win" : "USER 1 win")
            ).toUpperCase(), CheckersGame.fontSmall, Color.WHITE, 478.80002f, 768.0f, 72.0f, true, Touchable.disabled, false);
            ActorFactory.addTextActor(endGroup, ("" + CheckersGame.modeSettings[CheckersGame.winnerIndex]).toUpperCase(), CheckersGame.fontSmall, Color.WHITE, 180.0f, 704.0f, 72.0f, true, Touchable.disabled, false);
            // Right column: the wins in this mode, or games minus wins when that side lost; for
            // example, 5 games with 3 wins and a CPU win shows 2.
            ActorFactory.addTextActor(endGroup, (CheckersGame.winnerIndex == 0 ? (scores[0] >= 12 ? "" + CheckersGame.modeWins[0] : "" + (CheckersGame.modeSettings[0] - CheckersGame.modeWins[0])) :
                    (scores[1] >= 12 ? "" + CheckersGame.modeWins[1] : "" + (CheckersGame.modeSettings[1] - CheckersGame.modeWins[1]))).toUpperCase(), CheckersGame.fontSmall, Color.WHITE, 478.80002f, 704.0f, 72.0f, true, Touchable.disabled, false);
            for (byte n = 0; n < 3; n++) {
                // The buttons are named home, rate and replay, placed 216 apart from x = 72, and
                // each holds its label as its user object.
                Actor button = ActorFactory.addNamedImage(endGroup, CheckersGame.assetDir + "b1.png", 72.0f + n * 216.00002f, 595.2f, 144.0f, 72.0f, true, Touchable.enabled, ends[n].toLowerCase(), assets);
                button.setUserObject(ActorFactory.addLabel(endGroup, ends[n].toUpperCase(), CheckersGame.fontSmall, Color.WHITE, button.getX() + button.getWidth() * 0.36f, button.getY() + button.getHeight() * 0.525f, Touchable.disabled, ""));
            }
            // The panel slides in from x = -720 over 0.5 s before PauseOverlayTask runs.
            endGroup.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.5f, Interpolation.pow3Out), Actions.run(new PauseOverlayTask(this))));
            }
    }
}
