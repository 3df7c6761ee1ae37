/*
 * Runs once the exit panel is in place: shows the dialog, lets only the overlay's children take
 * touches, and attaches the listener that handles its buttons.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Touchable;

final class OpenPanelAction implements Runnable {
	final GameMenuScreen owner;

	OpenPanelAction(GameMenuScreen gameMenuScreen) {
		this.owner = gameMenuScreen;
	}

	@Override
	public void run() {
		this.owner.exitDialog.setVisible(true);
		this.owner.overlay.setTouchable(Touchable.childrenOnly);
		this.owner.overlay.addListener(new PanelTouchListener(this));
	}
}
