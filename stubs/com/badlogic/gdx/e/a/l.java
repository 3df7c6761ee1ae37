// Stand-in for libGDX's Touchable under the name the game's code calls.
package com.badlogic.gdx.e.a;

public final class l {
	/** Enabled. */
	public static final int a = 0;
	/** Disabled. */
	public static final int b = 1;
	/** Children only. */
	public static final int c = 2;
}
