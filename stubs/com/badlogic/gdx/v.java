// Stand-in for libGDX's Screen under the name the game's code calls.
package com.badlogic.gdx;

public interface v {
	/** Show. */
	void a ();

	/** Render. */
	void b ();

	/** Pause. */
	void c ();

	/** Resume. */
	void d ();

	/** Hide. */
	void e ();
}
