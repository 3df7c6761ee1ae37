package com.mimetec;

import com.board.CheckersGame;
import com.mimetec.ui.ActorFactory;
import com.mimetec.ui.ProgressBar;

/**
 * Shows a progress label and bar while the queued textures load. Once assets.c() reaches 1, it
 * moves on to GameMenuScreen between two 0.35 steps.
 */
public final class LoadingScreen extends com.badlogic.gdx.p implements com.badlogic.gdx.v {
	/**
	 * These names are relative to CheckersGame.assetDir, and queueAssets queues each one with
	 * class s.
	 */
	public static String[] assetPaths = {"transparent.png", "bg.png", "playbtn.png", "title.png", "white.png", "rect.png",
			"b0.png", "b1.png", "cboard.png", "btn1.png", "btn2.png", "btn3.png", "btn4.png"};

	com.badlogic.gdx.a.f assets;
	private ProgressBar progressFrame;
	private boolean finished;
	public com.badlogic.gdx.e.a.b.d progressLabel;
	float progress;

	com.badlogic.gdx.e.a.e root;
	private com.badlogic.gdx.q inputMux;

	com.badlogic.gdx.e.a.j stage;

	public LoadingScreen(com.badlogic.gdx.e.a.j screenStage, com.badlogic.gdx.a.f assets){
		this.stage = screenStage;
		this.assets = assets;

		this.root = new com.badlogic.gdx.e.a.e();
		this.stage.a(root);

		// Input goes first to the stage and then to this screen, in the order they are added.
		this.inputMux = new com.badlogic.gdx.q();
		this.inputMux.a(screenStage);
		this.inputMux.a(this);
	}

	/**
	 * Prepends the prefix to each name. An empty array queues nothing.
	 */
	private static void queueAssets(String prefix, String[] assets, com.badlogic.gdx.a.f assetManager) {
		for(int i=0; i<assets.length; ++i)
			assetManager.b(prefix + assets[i], com.badlogic.gdx.graphics.s.class);
	}

	/** Shows the background and the progress display, then queues the remaining textures. */
	@Override
	public void a() {
		stage.a(com.badlogic.gdx.e.a.a.a.a(0.0f, 0.0f, 0.0f, null));

		com.badlogic.gdx.i.d.a(this.inputMux);
		com.badlogic.gdx.i.d.c();
		// These three images are read right away by ActorFactory below, so they are queued and
		// both assets calls run before any actor is built.
		assets.b(CheckersGame.assetDir + "bg.png", com.badlogic.gdx.graphics.s.class);
		assets.b(CheckersGame.assetDir + "poutside.png", com.badlogic.gdx.graphics.s.class);
		assets.b(CheckersGame.assetDir + "pinside.png", com.badlogic.gdx.graphics.s.class);
		assets.b();
		assets.a();
		// load the background
		com.badlogic.gdx.e.a.b.c background = new com.badlogic.gdx.e.a.b.c(
				ActorFactory.loadTexture(CheckersGame.assetDir + "bg.png", this.assets));
		background.a(-72.0f, -128.0f);
		// At (-72, -128) and 864 x 1536, the image reaches 72 and 128 past each edge of a 720 x
		// 1280 area.
		background.b(864.00006f, 1536.0f);
		background.c(background.j_2 / 2, background.k / 2);
		background.d(1.0f, 1.0f);
		background.f = true;
		background.e_3 = com.badlogic.gdx.e.a.l.b;
		root.b(background);

		ActorFactory.addImage(root, CheckersGame.assetDir + "pinside.png", 183.59999f, 294.4f, 352.80002f, 57.6f, true,
				com.badlogic.gdx.e.a.l.b, assets);

		ProgressBar pb = new ProgressBar(this.root,
				ActorFactory.loadTexture(CheckersGame.assetDir + "poutside.png", this.assets));
		this.progressFrame = pb;

		// Starts at "0 %". b() rewrites the text on every frame.
		progressLabel = new com.badlogic.gdx.e.a.b.d("0 %",
				new com.badlogic.gdx.e.a.b.e(CheckersGame.fontNormal, com.badlogic.gdx.graphics.b.c));
		progressLabel.a(324.0f, 256.0f);
		progressLabel.b(144.0f, 144.0f);
		progressLabel.c(progressLabel.j_2 / 2, progressLabel.k / 2);
		progressLabel.f = true;
		progressLabel.e_3 = com.badlogic.gdx.e.a.l.b;
		progressLabel.b(false);
		progressLabel.h();
		root.b(progressLabel);

		queueAssets(CheckersGame.assetDir, assetPaths, this.assets);
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public void b() {
		com.badlogic.gdx.i.g.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		// 16384 is the GL color buffer bit.
		com.badlogic.gdx.i.g.glClear(16384);

		this.stage.b();
		this.stage.a();

		assets.a();
		progress = assets.c();

		// show the progress
		if(progressLabel != null){
			// The cast truncates, so 0.678 shows "67 % ".
			progressLabel.a((int)(assets.c() * 100.f) + " % ");
			if(this.progressFrame != null) {
				ProgressBar frame = this.progressFrame;
				// targetX moves right from startX by the loaded share of j_2, while y stays at i_2. Progress
				// 0.5 with j_2 300 gives startX + 150.
				float filled = progress * this.progressFrame.j_2;
				float frameY = this.progressFrame.i_2;
				frame.targetX = filled + frame.startX;
				frame.a(frame.targetX, frameY);
			}
		}

		// check progress
		if(this.assets.c() == 1 && !this.finished){
			// load the main menu
			this.finished = true;
			// finished is already true here, so later frames at 1 never queue a second transition.
			this.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0f, 0.35f),
					com.badlogic.gdx.e.a.a.a.a(new EnterMenuAction(this)),
					com.badlogic.gdx.e.a.a.a.c(1.0f, 0.35f)));
		}
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}

	@Override
	public void e() {
		this.assets.b();
		if(this.root != null){
			this.root.c();
			this.root.a();
		}
	}
}
