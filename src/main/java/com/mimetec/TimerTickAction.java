/*
 * Adds one to the screen's moveCounter and shows it as minutes:seconds in clockLabel, each part
 * padded to two digits.
 */
package com.mimetec;

final class TimerTickAction implements Runnable {
	final CheckersScreen screen;

	TimerTickAction(CheckersScreen checkersScreen) {
		this.screen = checkersScreen;
	}

	@Override
	public void run() {
		screen.moveCounter++;
		// For example 125 gives "02:05", and 6000 gives "100:00" because minutes are not capped.
		this.screen.clockLabel.setText((screen.moveCounter / 60 < 10 ? "0": "") + (screen.moveCounter / 60) +
				":" + (screen.moveCounter % 60 < 10 ? "0" : "") + (screen.moveCounter % 60));
	}
}
