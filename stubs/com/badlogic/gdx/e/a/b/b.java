// Stand-in for libGDX's Container under the name the game's code calls: keeps its actor centred in it.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class b extends com.badlogic.gdx.e.a.e {
	/** The actor. */
	public final b_2 u_4;
	/** Transform flag. */
	public boolean t_3;

	public b (b_2 actor) {
		u_4 = actor;
		b(actor);
	}

	@Override
	public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		if (u_4 instanceof d) u_4.b(((d)u_4).textWidth(), ((d)u_4).textHeight());
		u_4.a((j_2 - u_4.j_2) / 2, (k - u_4.k) / 2);
		super.a(batch, parentAlpha);
	}
}
