/*
 * Sets up a libGDX checkers game whose shared state lives in static fields. create() records the
 * instance, notifies the optional listener, reads saved settings, sizes an 8 by 8 board, loads
 * four scalings of one font and six sounds, builds a stage around a positioned camera, and opens a
 * LoadingScreen. Sound, music, two mode values and two win counts go to libGDX Preferences on
 * pause and dispose and are read back on resume. create() must run first, since it allocates the
 * arrays that loading and saving use.
 */
package com.board;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.c.ScalingViewport;
import com.mimetec.LoadingScreen;
import com.mimetec.ui.ActorFactory;

import java.util.Random;

/**
 * Game state is held in static fields filled by create(); until create() runs they are null or zero, apart
 * from assetDir.
 */
public final class CheckersGame extends Game
{
	public static String assetDir = "check/";
	public ScreenListener screenListener;
	public static int piecesPerSide;
	public static int[][] boardCells;
	public static int[][] boardMarks;
	public static Random random;
	public static CheckersGame instance;
	public static Sound touchSound;
	public static Sound buttonSound;
	public static Sound cutSound;
	public static Sound successSound;
	public static Sound cutObjSound;
	public static Sound comboSound;
	public static BitmapFont fontNormal;
	public static BitmapFont fontSmall;
	public static BitmapFont fontLarge;
	public static BitmapFont fontHuge;
	public static int currentPlayer;
	public static boolean assetsReady;
	public static String player0Tag;
	public static String player1Tag;
	public static int[] modeSettings;
	public static int[] modeWins;
	public static boolean soundOn;
	public static boolean musicOn;
	public static int winnerIndex;
	public static int boardWidth;
	public static int boardHeight;
	public Stage stage;
	public OrthographicCamera camera;
	/**
	 * Name of the Preferences store; a different name gives a different store, so settings saved
	 * under the old name are no longer read.
	 */
	public String preferencesName = "checkers 2019";
	public final AssetManager assets = new AssetManager();

	public CheckersGame(ScreenListener listener)
	{
		screenListener = listener;
	}

	/**
	 * Key "mode1" holds index 0 and "mode2" index 1 of each array; flush() writes the values to
	 * storage.
	 */
	private void savePreferences() {
		Preferences prefs = Gdx.app.getPreferences(preferencesName);
		prefs.putBoolean("sound", soundOn);
		prefs.putBoolean("music", musicOn);
		prefs.putInteger("mode1", modeSettings[0]);
		prefs.putInteger("mode2", modeSettings[1]);
		prefs.putInteger("mode1win", modeWins[0]);
		prefs.putInteger("mode2win", modeWins[1]);
		prefs.flush();
	}

	/**
	 * Keys never saved read as libGDX defaults, false and 0, so on a first run sound and music are
	 * off and all mode values are zero.
	 */
	private void loadPreferences() {
		Preferences prefs = Gdx.app.getPreferences(preferencesName);
		soundOn = prefs.getBoolean("sound");
		musicOn = prefs.getBoolean("music");
		modeSettings[0] = prefs.getInteger("mode1");
		modeSettings[1] = prefs.getInteger("mode2");
		modeWins[0] = prefs.getInteger("mode1win");
		modeWins[1] = prefs.getInteger("mode2win");
	}

	@Override
	public final void create() {
		instance = this;
		random = new Random();
		// The listener may be null; when present, it is told before preferences or assets are
		// loaded.
		if (instance.screenListener != null)
		{
			instance.screenListener.onCreate();
		}
		// Both arrays must exist before loadPreferences(), which writes into them.
		modeSettings = new int[2];
		modeWins = new int[2];
		player0Tag = "b0";
		player1Tag = "b1";
		loadPreferences();
		boardWidth = 8;
		boardHeight = 8;
		piecesPerSide = 12;
		currentPlayer = 1;
		winnerIndex = 0;
		// Both grids are indexed [column width][row height], here 8 by 8, and start filled with
		// zeros.
		boardCells = new int[boardWidth][boardHeight];
		boardMarks = new int[boardWidth][boardHeight];
		assetsReady = true;
		// Four scaled copies of one font file; each is a separate BitmapFont and is disposed
		// separately.
		fontNormal = ActorFactory.loadFont("font/font2.fnt", 1.08f);
		fontSmall = ActorFactory.loadFont("font/font2.fnt", 0.792f);
		fontLarge = ActorFactory.loadFont("font/font2.fnt", 1.224f);
		fontHuge = ActorFactory.loadFont("font/font2.fnt", 1.44f);
		touchSound = Gdx.audio.newSound(Gdx.files.internal("sound/touch.ogg"));
		buttonSound = Gdx.audio.newSound(Gdx.files.internal("sound/button.ogg"));
		cutSound = Gdx.audio.newSound(Gdx.files.internal("sound/cut.mp3"));
		cutObjSound = Gdx.audio.newSound(Gdx.files.internal("sound/cutobj.ogg"));
		successSound = Gdx.audio.newSound(Gdx.files.internal("sound/success.ogg"));
		comboSound = Gdx.audio.newSound(Gdx.files.internal("sound/combo.ogg"));
		camera = new OrthographicCamera();
		// Centres the camera at (360, 640) in world units before the stage takes it.
		camera.position.set(360.0F, 640.0F, 0.0F);
		camera.update();
		// The viewport's world size is the window size at startup; its own camera is replaced by
		// the positioned one, then applied.
		stage = new Stage(new ScalingViewport(Scaling.fit, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), new OrthographicCamera()));
		stage.getViewport().setCamera(camera);
		stage.getViewport().apply();
		setScreen(new LoadingScreen(stage, assets));
	}

	@Override
	public final void render() {
		super.render();
	}

	@Override
	public final void resize(int width, int height) {
		// The viewport is refitted to the new window size before the active screen gets the
		// resize.
		stage.getViewport().update(width, height);
		super.resize(width, height);
	}

	@Override
	public final void pause() {
		super.pause();
		// Preferences are saved here and in dispose(), and reloaded in resume().
		savePreferences();
	}

	@Override
	public final void resume() {
		super.resume();
		loadPreferences();
	}

	@Override
	public final void dispose() {
		// Preferences are saved before the sounds, fonts, stage and assets created in create() are
		// released.
		super.dispose();
		savePreferences();
		buttonSound.dispose();
		touchSound.dispose();
		cutSound.dispose();
		successSound.dispose();
		cutObjSound.dispose();
		comboSound.dispose();
		fontNormal.dispose();
		fontLarge.dispose();
		fontSmall.dispose();
		fontHuge.dispose();
		stage.clear();
		stage.dispose();
		assets.clear();
		assets.dispose();
	}
}
