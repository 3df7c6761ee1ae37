/*
 * Same as CpuModeStarter, for the "user" button: swaps in a new CheckersScreen on the stage and
 * asset manager reached through SettingsButtonAction.
 */
package com.mimetec;

import com.board.CheckersGame;

final class UserModeStarter implements Runnable {
	final SettingsButtonAction parent;

	UserModeStarter(SettingsButtonAction settingsButtonAction) {
		this.parent = settingsButtonAction;
	}

	@Override
	public void run() {
		CheckersGame.instance.setScreen(new CheckersScreen(parent.owner.owner.stage, parent.owner.owner.assets));
	}
}
