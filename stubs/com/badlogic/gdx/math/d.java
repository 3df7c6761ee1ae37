// Stand-in for libGDX's Interpolation under the name the game's code calls; hands on to real curves.
package com.badlogic.gdx.math;

public class d extends Interpolation {
	/** Dialog slides. */
	public static final d K = new d(Interpolation.pow3Out);
	/** Piece moves and the capture shrink. */
	public static final d E = new d(Interpolation.smooth);

	private final Interpolation curve;

	d (Interpolation curve) {
		this.curve = curve;
	}

	@Override
	public float apply (float alpha) {
		return curve.apply(alpha);
	}
}
