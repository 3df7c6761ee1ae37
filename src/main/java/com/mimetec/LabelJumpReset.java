/*
 * Hides the mandatory-jump label between its fade-out and the instant alpha restore.
 */
package com.mimetec;

final class LabelJumpReset implements Runnable

{

	final BoardInputHandler listener;

	LabelJumpReset(BoardInputHandler listener) {

		this.listener = listener;

	}

	@Override

	public final void run() {

		listener.screen.mandatoryLabel.setVisible(false);

	}

}
