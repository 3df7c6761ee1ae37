// Stand-in for libGDX's Sound under the name the game's code calls; hands on to the real one.
package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Sound;

public class c {
	private final Sound sound;

	public c (Sound sound) {
		this.sound = sound;
	}

	/** Play. */
	public long a () {
		return sound.play();
	}

	/** Dispose. */
	public void d () {
		sound.dispose();
	}
}
