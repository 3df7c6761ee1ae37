// Stand-in for libGDX's Group under the name the game's code calls.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.utils.Items;

public class e extends b_2 {
	/** Children. */
	public final Items<b_2> s_3 = new Items<>();

	/** Adds a child. */
	public void b (b_2 child) {
		child.a();
		child.parent = this;
		s_3.add(child);
	}

	/** Clears children, actions and listeners. */
	public void c () {
		for (b_2 child : s_3.copy()) child.parent = null;
		s_3.clear();
		c.clear();
		listeners.clear();
	}

	@Override
	public void a (float delta) {
		super.a(delta);
		for (b_2 child : s_3.copy())
			if (child.parent == this) child.a(delta);
	}

	@Override
	public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		float alpha = parentAlpha * color.a;
		for (b_2 child : s_3.copy()) {
			if (!child.f) continue;
			batch.batch.setColor(1, 1, 1, alpha);
			child.a(batch, alpha);
		}
	}

	/** Children last-added first, then this group when it is enabled and the point is inside it. */
	@Override
	public b_2 a (float x, float y, boolean touchable) {
		if (!f || (touchable && e_3 == l.b)) return null;
		java.util.ArrayList<b_2> children = s_3.copy();
		for (int n = children.size() - 1; n >= 0; n--) {
			b_2 child = children.get(n);
			b_2 hit = child.a(x - child.h_2, y - child.i_2, touchable);
			if (hit != null) return hit;
		}
		if (touchable && e_3 != l.a) return null;
		return x >= 0 && x < j_2 && y >= 0 && y < k ? this : null;
	}
}
