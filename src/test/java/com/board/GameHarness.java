/*
 * Drives CheckersGame inside the headless backend with proxied GL, graphics, input, network and
 * audio, so tests can count sounds, capture opened addresses and reach the screens' input
 * processor. The backend thread calls create, which installs the proxies and then starts the game;
 * render advances the game only while a test has frames pending. Test threads call frames, tap,
 * key and onGdx, which hand work to the gdx thread and wait for it, so scene objects are touched
 * from that one thread.
 */
package com.board;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs CheckersGame in the headless backend as a 720 x 1280 device: frames advance 1/30 s each, only
 * when a test asks for them; touches and keys go to the input processor that the screens set.
 */
public final class GameHarness implements ApplicationListener, ScreenListener {
	/**
	 * Built during field initialisation, before the constructor starts the backend, so create
	 * finds it ready.
	 */
	public final CheckersGame game = new CheckersGame(this);
	/**
	 * Names recorded by the listener hooks, in call order.
	 */
	public final List<String> calls = new ArrayList<>();
	/**
	 * Every address passed to openURI.
	 */
	public final List<String> opened = new ArrayList<>();
	/**
	 * Counts play calls on any sound made through Gdx.audio.newSound.
	 */
	public int soundsPlayed;
	/**
	 * The last processor given to Gdx.input.setInputProcessor; tap and key send their events to
	 * it.
	 */
	public InputProcessor processor;
	public boolean disposed;
	final HeadlessApplication app;
	/**
	 * Frames still to run; set by frames and counted down by render, both under this object's
	 * lock.
	 */
	private int pendingFrames;

	public GameHarness() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// With an interval of 1 ms the loop calls render about a thousand times a second, so a
		// requested frame starts quickly.
		config.renderInterval = 0.001f;
		app = new HeadlessApplication(this, config);
	}

	/** Deletes the saved preferences, for a new user. */
	public static void newUser() {
		// File.delete returns false when the file is absent, and that is ignored; Play.prefs reads
		// the same file.
		new File(System.getProperty("user.home"), ".prefs/checkers 2019").delete();
	}

	private static Object proxy(Class<?> type, java.lang.reflect.InvocationHandler handler) {
		return Proxy.newProxyInstance(GameHarness.class.getClassLoader(), new Class<?>[] {type}, handler);
	}

	/**
	 * Default answers for proxied calls: int calls answer 1 rather than 0, and object and void
	 * calls get null.
	 */
	private static Object empty(Class<?> type) {
		if (type == boolean.class) return false;
		if (type == int.class) return 1;
		if (type == long.class) return 0L;
		if (type == float.class) return 0f;
		return null;
	}

	@Override
	public void create() {
		// The GL context is replaced before game.create, so the game's shader and texture setup
		// runs against this proxy.
		GL20 gl = (GL20) proxy(GL20.class, (p, m, a) -> {
			// Shaders compile and link; nothing else is read back.
			if (a != null && a.length == 3 && a[2] instanceof IntBuffer
				&& ((int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS))
				((IntBuffer) a[2]).put(0, 1);
			return empty(m.getReturnType());
		});
		Gdx.gl = Gdx.gl20 = gl;
		// Window and back-buffer sizes are equal, so CenteredViewport.apply passes screen
		// coordinates straight to glViewport; every frame reports 1/30 s.
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 720; }
			public int getHeight() { return 1280; }
			public int getBackBufferWidth() { return 720; }
			public int getBackBufferHeight() { return 1280; }
			public float getDeltaTime() { return 1 / 30f; }
		};
		Input input = Gdx.input;
		// Wraps the backend's input: setInputProcessor is recorded, and every call, that one
		// included, still goes through.
		Gdx.input = (Input) proxy(Input.class, (p, m, a) -> {
			if (m.getName().equals("setInputProcessor")) processor = (InputProcessor) a[0];
			return m.invoke(input, a);
		});
		// Every Net call answers true; openURI also records its address.
		Gdx.net = (Net) proxy(Net.class, (p, m, a) -> {
			if (m.getName().equals("openURI")) opened.add((String) a[0]);
			return true;
		});
		com.badlogic.gdx.Audio audio = Gdx.audio;
		// Only newSound is replaced; it returns a Sound proxy that counts play and answers
		// defaults, while other calls reach the backend's audio.
		Gdx.audio = (com.badlogic.gdx.Audio) proxy(com.badlogic.gdx.Audio.class, (p, m, a) -> {
			if (!m.getName().equals("newSound")) return m.invoke(audio, a);
			return proxy(Sound.class, (sp, sm, sa) -> {
				if (sm.getName().equals("play")) soundsPlayed++;
				return empty(sm.getReturnType());
			});
		});
		game.create();
	}

	@Override
	public synchronized void render() {
		// Frames nobody asked for are skipped, so game time moves only when a test calls frames.
		if (pendingFrames > 0) {
			game.render();
			pendingFrames--;
			// Wakes frames, which rechecks pendingFrames.
			notifyAll();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		game.pause();
	}

	@Override
	public void resume() {
		game.resume();
	}

	@Override
	public void dispose() {
		game.dispose();
		disposed = true;
	}

	/** Runs n frames of 1/30 s. */
	public synchronized void frames(int n) throws InterruptedException {
		// Assigns rather than adds; frames(0) returns at once. Waits in 100 ms slices for up to 60
		// s and stops early once the app is disposed.
		pendingFrames = n;
		long end = System.currentTimeMillis() + 60000;
		while (pendingFrames > 0 && System.currentTimeMillis() < end && !disposed) wait(100);
	}

	/** Runs frames for the given seconds. */
	public void seconds(float seconds) throws InterruptedException {
		// 1.2 s gives 36 frames; 0.7 s gives 21.
		frames(Math.round(seconds * 30));
	}

	/** Runs the call on the gdx thread and gives its answer. */
	public <T> T onGdx(Callable<T> call) throws Exception {
		// The task runs on the gdx thread; get waits up to 60 s, throws TimeoutException after
		// that, and wraps an exception from the call in ExecutionException.
		FutureTask<T> task = new FutureTask<>(call);
		app.postRunnable(task);
		return task.get(60, TimeUnit.SECONDS);
	}

	/** A tap at world coordinates: touch down, then up. */
	public void tap(float x, float y) throws Exception {
		// World y grows upward while screen y grows downward, so (360, 390) becomes screen (360,
		// 890).
		int screenX = Math.round(x), screenY = Math.round(1280 - y);
		// The non-short-circuit | makes touchUp run even when touchDown returns false.
		onGdx(() -> processor.touchDown(screenX, screenY, 0, 0) | processor.touchUp(screenX, screenY, 0, 0));
		// One frame lets the screen react before the test looks.
		frames(1);
	}

	public void key(int keycode) throws Exception {
		// Only keyDown is sent; one frame follows, as in tap.
		onGdx(() -> processor.keyDown(keycode));
		frames(1);
	}

	/** Exits the app and waits for it to end. */
	public void exit() throws Exception {
		app.exit();
		// Polls for up to 30 s (300 × 100 ms) until dispose has run.
		for (int n = 0; n < 300 && !disposed; n++) Thread.sleep(100);
	}

	@Override public String getTitle() { return "Checkers"; }
	/**
	 * Only onCreate, d_, e_, g_ and onScreenShown are recorded in calls.
	 */
	@Override public void onCreate() { calls.add("onCreate"); }
	@Override public void onRender() { }
	@Override public boolean isFinished() { return false; }
	@Override public void onDispose() { }
	@Override public String getRateUrl() { return "https://rate.example/checkers"; }
	@Override public void d_() { calls.add("d_"); }
	@Override public void e_() { calls.add("e_"); }
	@Override public boolean f_() { return false; }
	@Override public void g_() { calls.add("g_"); }
	@Override public void onScreenShown() { calls.add("onScreenShown"); }
}
