package com.mimetec;

final class NoAction implements Runnable {
	final ChoiceAction owner;

	NoAction(ChoiceAction choiceAction) {
		this.owner = choiceAction;
	}

	@Override
	public void run() {
		this.owner.owner.owner.owner.overlay.c();
		this.owner.owner.owner.owner.overlay = null;
		this.owner.owner.owner.owner.backPressed = false;
		// buttons.e_3 is reset here because the "no" branch of ChoiceAction did not reset it.
		this.owner.owner.owner.owner.buttons.e_3 = com.badlogic.gdx.e.a.l.a;
	}
}
