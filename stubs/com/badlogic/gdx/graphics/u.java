// Stand-in for libGDX's TextureFilter under the name the game's code calls.
package com.badlogic.gdx.graphics;

public enum u {
	Linear(Texture.TextureFilter.Linear);

	final Texture.TextureFilter real;

	u (Texture.TextureFilter real) {
		this.real = real;
	}
}
