package com.mimetec;

final class OpenPanelAction implements Runnable {
	final GameMenuScreen owner;

	OpenPanelAction(GameMenuScreen gameMenuScreen) {
		this.owner = gameMenuScreen;
	}

	@Override
	public void run() {
		this.owner.exitDialog.f = true;
		this.owner.overlay.e_3 = com.badlogic.gdx.e.a.l.c;
		// The listener reaches the overlay and exitDialog through this action's owner.
		this.owner.overlay.a(new PanelTouchListener(this));
	}
}
