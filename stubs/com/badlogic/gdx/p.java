// Stand-in for libGDX's InputAdapter under the name the game's code calls.
package com.badlogic.gdx;

public class p implements InputProcessor {
	/** Key down. */
	public boolean a (int keycode) {
		return false;
	}

	@Override
	public boolean keyDown (int keycode) {
		return a(keycode);
	}

	@Override
	public boolean keyUp (int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped (char character) {
		return false;
	}

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged (int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved (int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled (float amountX, float amountY) {
		return false;
	}
}
