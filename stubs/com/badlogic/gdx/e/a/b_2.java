// Stand-in for libGDX's Actor under the name the game's code calls: a position, size, scale, colour and
// actions, drawn as nothing by itself.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Items;

import java.util.ArrayList;

public class b_2 {
	/** x, y, width, height. */
	public float h_2, i_2, j_2, k;
	/** Scale x, y and rotation. */
	public float n = 1, o = 1, p;
	public float originX, originY;
	/** Visible. */
	public boolean f = true;
	/** Touchable, one of {@link l}. */
	public int e_3 = l.a;
	/** Name. */
	public String d;
	/** User object. */
	public Object r;
	/** Actions. */
	public final Items<Action> c = new Items<>();
	public final Color color = new Color(1, 1, 1, 1);
	public e parent;
	final ArrayList<h> listeners = new ArrayList<>();

	/** Position. */
	public void a (float x, float y) {
		h_2 = x;
		i_2 = y;
	}

	/** Size. */
	public void b (float width, float height) {
		j_2 = width;
		k = height;
	}

	/** Origin. */
	public void c (float x, float y) {
		originX = x;
		originY = y;
	}

	/** Scale. */
	public void d (float x, float y) {
		n = x;
		o = y;
	}

	/** To the front of its parent. */
	public void e () {
		if (parent != null) {
			parent.s_3.remove(this);
			parent.s_3.add(this);
		}
	}

	/** Colour. */
	public void a (com.badlogic.gdx.graphics.b tint) {
		color.set(tint);
	}

	/** Adds an action. */
	public void a (Action action) {
		action.setActor(this);
		c.add(action);
	}

	/** Clears the actions. */
	public void b () {
		c.clear();
	}

	/** Adds a listener. */
	public void a (h listener) {
		listeners.add(listener);
	}

	/** Removes this from its parent. */
	public boolean a () {
		if (parent == null) return false;
		parent.s_3.remove(this);
		parent = null;
		return true;
	}

	/** Act: runs the actions. */
	public void a (float delta) {
		for (Action action : c.copy())
			if (c.contains(action) && action.act(delta)) c.remove(action);
	}

	/** Draw. */
	public void a (com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
	}

	/** The actor at the point, in this actor's coordinates, or null. */
	public b_2 a (float x, float y, boolean touchable) {
		if (!f || (touchable && e_3 != l.a)) return null;
		return x >= 0 && x < j_2 && y >= 0 && y < k ? this : null;
	}

	/** x of this actor's corner on the stage. */
	public float stageX () {
		return h_2 + (parent == null ? 0 : parent.stageX());
	}

	public float stageY () {
		return i_2 + (parent == null ? 0 : parent.stageY());
	}
}
