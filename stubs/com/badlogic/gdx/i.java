// Stand-in for libGDX's Gdx services under the names the game's code calls; filled from the real Gdx.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

public final class i {
	public static App a;
	public static Display b;
	public static Sounds c;
	public static Keys d;
	public static Files e;
	public static Links f;
	public static GL20 g;

	static void fill () {
		a = new App();
		b = new Display();
		c = new Sounds();
		d = new Keys();
		e = new Files();
		f = new Links();
		g = Gdx.gl;
	}

	public static final class App {
		public u a (String name) {
			return new u(Gdx.app.getPreferences(name));
		}

		/** Exit. */
		public void d () {
			Gdx.app.exit();
		}
	}

	public static final class Display {
		public int a () {
			return Gdx.graphics.getWidth();
		}

		public int b () {
			return Gdx.graphics.getHeight();
		}

		public int c () {
			return Gdx.graphics.getBackBufferWidth();
		}

		public int d () {
			return Gdx.graphics.getBackBufferHeight();
		}
	}

	public static final class Sounds {
		public com.badlogic.gdx.b.c a (FileHandle file) {
			return new com.badlogic.gdx.b.c(Gdx.audio.newSound(file));
		}
	}

	public static final class Keys {
		/** Sets the input processor. */
		public void a (InputProcessor processor) {
			Gdx.input.setInputProcessor(processor);
		}

		/** Catches the Back key. */
		public void c () {
			Gdx.input.setCatchKey(Input.Keys.BACK, true);
		}
	}

	public static final class Files {
		/** An internal file. */
		public FileHandle b (String path) {
			return Gdx.files.internal(path);
		}
	}

	public static final class Links {
		/** Opens the address. */
		public boolean a (String uri) {
			return Gdx.net.openURI(uri);
		}
	}
}
