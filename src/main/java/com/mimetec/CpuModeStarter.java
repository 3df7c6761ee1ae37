/*
 * Replaces the current screen with a new CheckersScreen built on the stage and asset manager
 * reached through the SettingsButtonAction's owner chain.
 */
package com.mimetec;

import com.board.CheckersGame;

final class CpuModeStarter implements Runnable {
	final SettingsButtonAction parent;

	CpuModeStarter(SettingsButtonAction settingsButtonAction) {
		this.parent = settingsButtonAction;
	}

	@Override
	public void run() {
		CheckersGame.instance.setScreen(new CheckersScreen(parent.owner.owner.stage, parent.owner.owner.assets));
	}
}
