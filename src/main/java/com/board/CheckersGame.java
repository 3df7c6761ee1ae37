package com.board;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.h;
import com.badlogic.gdx.i;
import com.badlogic.gdx.u;
import com.mimetec.LoadingScreen;
import com.mimetec.ui.ActorFactory;

import java.util.Random;

/**
 * Game state is held in static fields filled by a(); until a() runs they are null or zero, apart
 * from assetDir.
 */
public final class CheckersGame extends h
{
	public static String assetDir = "check/";
	public ScreenListener screenListener;
	public static int piecesPerSide;
	public static int[][] boardCells;
	public static int[][] boardMarks;
	public static Random random;
	public static CheckersGame instance;
	public static c touchSound;
	public static c buttonSound;
	public static c cutSound;
	public static c successSound;
	public static c cutObjSound;
	public static c comboSound;
	public static com.badlogic.gdx.graphics.g2d.b fontNormal;
	public static com.badlogic.gdx.graphics.g2d.b fontSmall;
	public static com.badlogic.gdx.graphics.g2d.b fontLarge;
	public static com.badlogic.gdx.graphics.g2d.b fontHuge;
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
	public j stage;
	public m camera;
	public String preferencesName = "checkers 2019";
	public final f assets = new f();

	public CheckersGame(ScreenListener listener)
	{
		screenListener = listener;
	}

	/**
	 * Keys must match those read in loadPreferences, or stored values are lost.
	 */
	private void savePreferences() {
		u prefs = i.a.a(preferencesName);
		prefs.a("sound", soundOn);
		prefs.a("music", musicOn);
		prefs.a("mode1", modeSettings[0]);
		prefs.a("mode2", modeSettings[1]);
		prefs.a("mode1win", modeWins[0]);
		prefs.a("mode2win", modeWins[1]);
		prefs.a();
	}

	/**
	 * modeSettings and modeWins must be allocated first, or the array stores throw
	 * NullPointerException.
	 */
	private void loadPreferences() {
		u prefs = i.a.a(preferencesName);
		soundOn = prefs.b("sound");
		musicOn = prefs.b("music");
		modeSettings[0] = prefs.c("mode1");
		modeSettings[1] = prefs.c("mode2");
		modeWins[0] = prefs.a("mode1win");
		modeWins[1] = prefs.a("mode2win");
	}

	@Override
	public final void a() {
		instance = this;
		random = new Random();
		// The listener may be null and is called before any other setup.
		if (instance.screenListener != null)
		{
			instance.screenListener.onCreate();
		}
		// These arrays must exist before loadPreferences fills them.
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
		// Sized after the dimensions are set: 8 by 8 gives 64 cells.
		boardCells = new int[boardWidth][boardHeight];
		boardMarks = new int[boardWidth][boardHeight];
		assetsReady = (true);
		fontNormal = ActorFactory.loadFont("font/font2.fnt", 1.08f);
		fontSmall = ActorFactory.loadFont("font/font2.fnt", 0.792f);
		fontLarge = ActorFactory.loadFont("font/font2.fnt", 1.224f);
		fontHuge = ActorFactory.loadFont("font/font2.fnt", 1.44f);
		touchSound = i.c.a(i.e.b("sound/touch.ogg"));
		buttonSound = i.c.a(i.e.b("sound/button.ogg"));
		cutSound = i.c.a(i.e.b("sound/cut.mp3"));
		cutObjSound = i.c.a(i.e.b("sound/cutobj.ogg"));
		successSound = i.c.a(i.e.b("sound/success.ogg"));
		comboSound = i.c.a(i.e.b("sound/combo.ogg"));
		camera = new m((byte) 0);
		camera.a.a(360.0F, 640.0F, 0.0F);
		camera.a();
		stage = new j();
		// The stage gets this camera before the loading screen is built from it.
		stage.b.a = camera;
		a(new LoadingScreen(stage, assets));
	}

	@Override
	public final void b() {
		super.b();
	}

	@Override
	public final void c() {
		super.c();
		// Preferences are saved here and in e(), and reloaded in d().
		savePreferences();
	}

	@Override
	public final void d() {
		super.d();
		loadPreferences();
	}

	@Override
	public final void e() {
		// Preferences are saved before the sounds, fonts, stage and assets created in a() are
		// released.
		super.e();
		savePreferences();
		buttonSound.d();
		touchSound.d();
		cutSound.d();
		successSound.d();
		cutObjSound.d();
		comboSound.d();
		fontNormal.d();
		fontLarge.d();
		fontSmall.d();
		fontHuge.d();
		stage.c();
		stage.d();
		assets.e();
		assets.d();
	}
}
