/*
 * Tears down the exit panel: clears and detaches the overlay, drops the screen's reference so
 * overlay is null afterwards, resets backPressed and lets the menu buttons take touches again.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Touchable;

final class ResetPanelAction implements Runnable {
	final GameMenuScreen owner;

	ResetPanelAction(GameMenuScreen gameMenuScreen) {
		this.owner = gameMenuScreen;
	}

	@Override
	public void run() {
		this.owner.overlay.clear();
		this.owner.overlay.remove();
		this.owner.overlay = null;
		this.owner.backPressed = false;
		this.owner.buttons.setTouchable(Touchable.enabled);
	}
}
