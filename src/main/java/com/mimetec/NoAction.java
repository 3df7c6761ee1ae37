package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Touchable;

final class NoAction implements Runnable {
	final ChoiceAction owner;

	NoAction(ChoiceAction choiceAction) {
		this.owner = choiceAction;
	}

	@Override
	public void run() {
		this.owner.owner.owner.owner.overlay.clear();
		this.owner.owner.owner.owner.overlay = null;
		this.owner.owner.owner.owner.backPressed = false;
		// buttons.touchable is reset here because the "no" branch of ChoiceAction did not reset it.
		this.owner.owner.owner.owner.buttons.setTouchable(Touchable.enabled);
	}
}
