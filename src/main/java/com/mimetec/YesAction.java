package com.mimetec;

final class YesAction implements Runnable {
	final ChoiceAction owner;

	YesAction(ChoiceAction choiceAction) {
		this.owner = choiceAction;
	}

	@Override
	public void run() {
		// backPressed is cleared only after i.a.d() returns.
		com.badlogic.gdx.i.a.d();
		this.owner.owner.owner.owner.backPressed = false;
	}
}
