package com.mimetec;

import com.badlogic.gdx.Gdx;

final class YesAction implements Runnable {
	final ChoiceAction owner;

	YesAction(ChoiceAction choiceAction) {
		this.owner = choiceAction;
	}

	@Override
	public void run() {
		// backPressed is cleared only after Gdx.app.exit() returns.
		Gdx.app.exit();
		this.owner.owner.owner.owner.backPressed = false;
	}
}
