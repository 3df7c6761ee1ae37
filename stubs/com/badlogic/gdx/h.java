// Stand-in for libGDX's Game under the name the game's code calls; it runs in the real libGDX backend.
package com.badlogic.gdx;

public abstract class h implements ApplicationListener {
	private v screen;

	/** Called once the services in {@link i} are filled. */
	public abstract void a ();

	/** Hides the current screen and shows the given one. */
	public void a (v next) {
		if (screen != null) screen.e();
		screen = next;
		if (screen != null) screen.a();
	}

	public void b () {
		if (screen != null) screen.b();
	}

	public void c () {
		if (screen != null) screen.c();
	}

	public void d () {
		if (screen != null) screen.d();
	}

	public void e () {
		if (screen != null) screen.e();
	}

	@Override
	public void create () {
		i.fill();
		a();
	}

	@Override
	public void render () {
		b();
	}

	@Override
	public void pause () {
		c();
	}

	@Override
	public void resume () {
		d();
	}

	@Override
	public void dispose () {
		e();
	}

	@Override
	public void resize (int width, int height) {
	}
}
