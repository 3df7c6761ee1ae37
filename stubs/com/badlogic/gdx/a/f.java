// Stand-in for libGDX's AssetManager under the name the game's code calls; hands on to the real one and
// wraps each loaded texture once as the game's texture type.
package com.badlogic.gdx.a;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.s;

import java.util.HashMap;
import java.util.Map;

public class f {
	private AssetManager manager;
	private final Map<String, s> textures = new HashMap<>();

	public f () {
	}

	private AssetManager manager () {
		if (manager == null) manager = new AssetManager();
		return manager;
	}

	/** Queues a texture (the game loads textures alone). */
	public void b (String path, Class<?> type) {
		manager().load(path, Texture.class);
	}

	/** Finishes loading. */
	public void b () {
		manager().finishLoading();
	}

	/** One loading step; true when all is loaded. */
	public boolean a () {
		return manager().update();
	}

	/** Progress from 0 to 1. */
	public float c () {
		return manager().getProgress();
	}

	/** A loaded texture. */
	public Object a (String path, Class<?> type) {
		return textures.computeIfAbsent(path, name -> new s(manager().get(name, Texture.class)));
	}

	/** Clear. */
	public void e () {
		textures.clear();
		manager().clear();
	}

	/** Dispose. */
	public void d () {
		textures.clear();
		manager().dispose();
	}
}
