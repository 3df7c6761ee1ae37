package com.mimetec;

final class RateAction implements Runnable {
	final ChoiceAction owner;

	RateAction(ChoiceAction choiceAction) {
		this.owner = choiceAction;
	}

	@Override
	public void run() {
		// buttons.touchable was already reset in the "rate" branch, so only the overlay and the flag are
		// cleared.
		this.owner.owner.owner.owner.overlay.clear();
		this.owner.owner.owner.owner.overlay = null;
		this.owner.owner.owner.owner.backPressed = false;
	}
}
