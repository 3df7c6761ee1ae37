/*
 * Empties the loading screen's root group, then switches to a GameMenuScreen built on the same
 * stage and asset manager.
 */
package com.mimetec;

import com.board.CheckersGame;

final class EnterMenuAction implements Runnable {
	final LoadingScreen owner;

	EnterMenuAction(LoadingScreen loadingScreen) {
		this.owner = loadingScreen;
	}

	@Override
	public void run() {
		this.owner.root.clear();
		CheckersGame.instance.setScreen(new GameMenuScreen(this.owner.stage, this.owner.assets));
	}
}
