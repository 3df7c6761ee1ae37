// Stand-in for libGDX's Color under the name the game's code calls.
package com.badlogic.gdx.graphics;

public class b extends Color {
	/** White: the plain state. */
	public static final b c = new b(1f, 1f, 1f, 1f);
	/** Grey: sound off, captured marks, the selected piece. */
	public static final b f = new b(0.5f, 0.5f, 0.5f, 1f);
	/** Green: a cell a piece may move to. */
	public static final b n = new b(0.35f, 1f, 0.35f, 1f);
	/** Orange: the Mandatory Jump text. */
	public static final b s = new b(1f, 0.6f, 0.1f, 1f);
	/** Yellow: the cell of a movable piece. */
	public static final b w = new b(1f, 1f, 0.3f, 1f);
	/** Red: a piece that must yield to a jump elsewhere; the CPU's movable pieces. */
	public static final b z = new b(1f, 0.3f, 0.3f, 1f);

	public b (float r, float g, float b, float a) {
		super(r, g, b, a);
	}
}
