// Stand-in for libGDX's HdpiUtils under the name the game's code calls; hands on to the real one.
package com.badlogic.gdx.graphics.glutils;

public final class i {
	/** Logical x to back-buffer x. */
	public static int a (int x) {
		return HdpiUtils.toBackBufferX(x);
	}

	/** Logical y to back-buffer y. */
	public static int b (int y) {
		return HdpiUtils.toBackBufferY(y);
	}
}
