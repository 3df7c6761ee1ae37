// Stand-in for libGDX's OrthographicCamera under the name the game's code calls.
package com.badlogic.gdx.graphics;

public class m extends a_2 {
	public m (byte unused) {
	}
}
