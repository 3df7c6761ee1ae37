// Stand-in for libGDX's Stage under the name the game's code calls: a root group drawn through the project's
// viewport, with touches mapped through that viewport to the hit actor's listeners and its parents'.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.i;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.ba;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class j extends p {
	/** The viewport. */
	public com.badlogic.gdx.utils.c.b b;
	final e root = new e();
	private final com.badlogic.gdx.graphics.g2d.a batch = new com.badlogic.gdx.graphics.g2d.a();
	private final Map<Integer, ArrayList<b_2>> touchActors = new HashMap<>();
	private final Map<Integer, ArrayList<h>> touchListeners = new HashMap<>();
	private int screenWidth, screenHeight;

	public j () {
		root.e_3 = l.c;
		screenWidth = i.b.a();
		screenHeight = i.b.b();
		b = new com.badlogic.gdx.utils.c.a(ba.fit, screenWidth, screenHeight, new m((byte)0));
		b.a(screenWidth, screenHeight);
	}

	/** Adds an actor to the root. */
	public void a (b_2 actor) {
		root.b(actor);
	}

	/** Adds an action to the root. */
	public void a (Action action) {
		root.a(action);
	}

	/** Act. */
	public void b () {
		root.a(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	}

	/** Draw: applies the viewport, then draws the root with its camera. */
	public void a () {
		if (i.b.a() != screenWidth || i.b.b() != screenHeight) {
			screenWidth = i.b.a();
			screenHeight = i.b.b();
			b.a(screenWidth, screenHeight);
		} else {
			b.a();
		}
		batch.batch.setProjectionMatrix(b.a.camera.combined);
		batch.batch.begin();
		batch.batch.setColor(1, 1, 1, 1);
		root.a(batch, 1);
		batch.batch.end();
	}

	/** Clear. */
	public void c () {
		root.c();
		touchActors.clear();
		touchListeners.clear();
	}

	/** Dispose. */
	public void d () {
		batch.batch.dispose();
	}

	private Vector3 toWorld (int screenX, int screenY) {
		return b.a.camera.unproject(new Vector3(screenX, screenY, 0), b.d, b.e, b.f, b.g);
	}

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		Vector3 world = toWorld(screenX, screenY);
		b_2 target = root.a(world.x - root.h_2, world.y - root.i_2, true);
		ArrayList<b_2> actors = new ArrayList<>();
		ArrayList<h> listeners = new ArrayList<>();
		for (b_2 actor = target; actor != null; actor = actor.parent) {
			for (h listener : new ArrayList<>(actor.listeners)) {
				if (listener.a(world.x - actor.stageX(), world.y - actor.stageY(), pointer)) {
					actors.add(actor);
					listeners.add(listener);
				}
			}
		}
		touchActors.put(pointer, actors);
		touchListeners.put(pointer, listeners);
		return !listeners.isEmpty();
	}

	@Override
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		ArrayList<b_2> actors = touchActors.remove(pointer);
		ArrayList<h> listeners = touchListeners.remove(pointer);
		if (listeners == null || listeners.isEmpty()) return false;
		Vector3 world = toWorld(screenX, screenY);
		for (int n = 0; n < listeners.size(); n++) {
			b_2 actor = actors.get(n);
			listeners.get(n).b(world.x - actor.stageX(), world.y - actor.stageY(), pointer);
		}
		return true;
	}
}
