/*
 * Loading screen drawn on a shared Stage. show() loads the background and bar textures at once and
 * builds the display, then queues the remaining textures. render() advances the AssetManager one
 * step per frame and moves a percentage label and bar to match. When progress first reaches 1, the
 * stage fades out, EnterMenuAction swaps in GameMenuScreen, and the stage fades back in. hide()
 * blocks until every queued asset is loaded and detaches the root group.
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
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.board.CheckersGame;
import com.mimetec.ui.ActorFactory;
import com.mimetec.ui.ProgressBar;

/**
 * Shows a progress label and bar while the queued textures load. Once assets.getProgress() reaches 1, it
 * moves on to GameMenuScreen between two 0.35 steps.
 */
public final class LoadingScreen extends InputAdapter implements Screen {
	/**
	 * These names are relative to CheckersGame.assetDir, and queueAssets queues each one as a
	 * Texture.
	 */
	public static String[] assetPaths = {"transparent.png", "bg.png", "playbtn.png", "title.png", "white.png", "rect.png",
			"b0.png", "b1.png", "cboard.png", "btn1.png", "btn2.png", "btn3.png", "btn4.png"};

	/**
	 * EnterMenuAction passes this same manager to GameMenuScreen, so textures loaded here stay
	 * available on the menu.
	 */
	AssetManager assets;
	/**
	 * Null until show() runs, which is why render() checks it before moving the bar.
	 */
	private ProgressBar progressFrame;
	/**
	 * Set the first time progress reaches 1; render keeps seeing 1 on later frames, and this flag
	 * keeps the fade and screen change from being queued again.
	 */
	private boolean finished;
	public Label progressLabel;
	/**
	 * Latest AssetManager progress from 0 to 1, refreshed on each render call.
	 */
	float progress;

	/**
	 * Holds every actor this screen adds, so clearing and removing this one group takes the whole
	 * display off the shared stage.
	 */
	Group root;
	private InputMultiplexer inputMux;

	Stage stage;

	/**
	 * The root group is added to the stage here, before show(), so it is already attached when
	 * show() fills it.
	 */
	public LoadingScreen(Stage screenStage, AssetManager assets){
		this.stage = screenStage;
		this.assets = assets;

		this.root = new Group();
		this.stage.addActor(root);

		// The stage is added first, so it sees each input event before this adapter does.
		this.inputMux = new InputMultiplexer();
		this.inputMux.addProcessor(screenStage);
		this.inputMux.addProcessor(this);
	}

	/**
	 * Each name gets the prefix in front and is only queued; the actual loading happens during the
	 * AssetManager.update() calls in render().
	 */
	private static void queueAssets(String prefix, String[] assets, AssetManager assetManager) {
		for(int i=0; i<assets.length; ++i)
			assetManager.load(prefix + assets[i], Texture.class);
	}

	/** Shows the background and the progress display, then queues the remaining textures. */
	@Override
	public void show() {
		// A zero-duration moveTo puts the stage back at 0,0 on its next act, whatever offset it
		// had before.
		stage.addAction(Actions.moveTo(0.0f, 0.0f, 0.0f, null));

		Gdx.input.setInputProcessor(this.inputMux);
		// Catching BACK keeps the platform from acting on it, while keyDown below returns false
		// and does not consume it.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		// These three textures are loaded at once through finishLoading because the background,
		// inner image and bar are built from them right below; everything else is only queued at
		// the end of show().
		assets.load(CheckersGame.assetDir + "bg.png", Texture.class);
		assets.load(CheckersGame.assetDir + "poutside.png", Texture.class);
		assets.load(CheckersGame.assetDir + "pinside.png", Texture.class);
		assets.finishLoading();
		assets.update();
		// load the background
		Image background = new Image(
				ActorFactory.loadTexture(CheckersGame.assetDir + "bg.png", this.assets));
		background.setPosition(-72.0f, -128.0f);
		background.setSize(864.00006f, 1536.0f);
		background.setOrigin(background.getWidth() / 2, background.getHeight() / 2);
		background.setScale(1.0f, 1.0f);
		background.setVisible(true);
		background.setTouchable(Touchable.disabled);
		root.addActor(background);

		// The inner image is added to root before the ProgressBar is built from poutside.png, so
		// anything the bar adds to root draws above it.
		ActorFactory.addImage(root, CheckersGame.assetDir + "pinside.png", 183.59999f, 294.4f, 352.80002f, 57.6f, true,
				Touchable.disabled, assets);

		ProgressBar pb = new ProgressBar(this.root,
				ActorFactory.loadTexture(CheckersGame.assetDir + "poutside.png", this.assets));
		this.progressFrame = pb;

		// Starts at "0 %". render() rewrites the text on every frame.
		progressLabel = new Label("0 %",
				new LabelStyle(CheckersGame.fontNormal, Color.WHITE));
		progressLabel.setPosition(324.0f, 256.0f);
		progressLabel.setSize(144.0f, 144.0f);
		progressLabel.setOrigin(progressLabel.getWidth() / 2, progressLabel.getHeight() / 2);
		progressLabel.setVisible(true);
		progressLabel.setTouchable(Touchable.disabled);
		progressLabel.setWrap(false);
		progressLabel.layout();
		root.addActor(progressLabel);

		// Queues every name in assetPaths, bg.png included although it was loaded above; render()
		// then drives the loading.
		queueAssets(CheckersGame.assetDir, assetPaths, this.assets);
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		this.stage.act();
		this.stage.draw();

		// Each update call loads part of the queue, and getProgress then gives the loaded share
		// from 0 to 1.
		assets.update();
		progress = assets.getProgress();

		// show the progress
		if(progressLabel != null){
			// The value is truncated to an int, so progress 0.999 shows "99 % " and only full
			// completion shows "100 % ".
			progressLabel.setText((int)(assets.getProgress() * 100.f) + " % ");
			if(this.progressFrame != null) {
				ProgressBar frame = this.progressFrame;
				// targetX moves right from startX by the loaded share of its width, while y stays at its y.
				// Progress 0.5 with width 300 gives startX + 150.
				float filled = progress * this.progressFrame.getWidth();
				float frameY = this.progressFrame.getY();
				frame.targetX = filled + frame.startX;
				frame.setPosition(frame.targetX, frameY);
			}
		}

		// check progress
		if(this.assets.getProgress() == 1 && !this.finished){
			// load the main menu
			this.finished = true;
			// Fade out over 0.35 seconds, swap screens in EnterMenuAction, then fade the same
			// stage back in, so the menu appears as alpha returns to 1.
			this.stage.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f),
					Actions.run(new EnterMenuAction(this)),
					Actions.alpha(1.0f, 0.35f)));
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// finishLoading blocks until anything still queued is loaded, so the next screen finds
		// every texture ready before root is detached.
		this.assets.finishLoading();
		if(this.root != null){
			this.root.clear();
			this.root.remove();
		}
	}
}
