// Stand-in for libGDX's LabelStyle under the name the game's code calls.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.Color;

public class e {
	public final com.badlogic.gdx.graphics.g2d.b font;
	public final Color color;

	public e (com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color) {
		this.font = font;
		this.color = color;
	}
}
