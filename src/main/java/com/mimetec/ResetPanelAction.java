package com.mimetec;

final class ResetPanelAction implements Runnable {
	final GameMenuScreen owner;

	ResetPanelAction(GameMenuScreen gameMenuScreen) {
		this.owner = gameMenuScreen;
	}

	@Override
	public void run() {
		// overlay is set to null afterwards, so a second run on the same screen would throw.
		this.owner.overlay.c();
		this.owner.overlay.a();
		this.owner.overlay = null;
		this.owner.backPressed = false;
		this.owner.buttons.e_3 = com.badlogic.gdx.e.a.l.a;
	}
}
