/*
 * Runs after a panel button's press animation and acts on the button's name, reaching the
 * GameMenuScreen through PanelTouchListener and OpenPanelAction. "yes" fades the whole stage and
 * then exits through YesAction. "no" and "rate" hide the exit dialog and slide the overlay away
 * before NoAction or RateAction clears it. A name matching none of the three does nothing.
 */
package com.mimetec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.board.CheckersGame;

final class ChoiceAction implements Runnable {
	final PanelTouchListener owner;
	final Actor button;

	ChoiceAction(PanelTouchListener panelTouchListener, Actor button) {
		this.owner = panelTouchListener;
		this.button = button;
	}

	@Override
	public void run() {

		if("yes".equals(this.button.getName())){
			// The stage alpha reaches 0 over 0.25 seconds before YesAction runs, so the exit
			// happens on a faded scene.
			this.owner.owner.owner.stage.addAction(Actions.sequence(
					Actions.alpha(0.0f, 0.25f),
					Actions.run(new YesAction(this))));

		}else if("no".equals(this.button.getName())){
			this.owner.owner.owner.exitDialog.setVisible(false);
			// The overlay stays on the stage while it slides to x -720 over 0.51 seconds; NoAction
			// clears it only once the move ends.
			this.owner.owner.owner.overlay.addAction(Actions.sequence(
					Actions.moveTo(-720.0f, 0.0f, 0.51f, Interpolation.pow3Out),
					Actions.run(new NoAction(this))));

		}else if("rate".equals(this.button.getName())){

			// Here buttons.touchable is reset now rather than in RateAction, which leaves it untouched.
			Gdx.net.openURI(CheckersGame.instance.screenListener.getRateUrl());
			this.owner.owner.owner.exitDialog.setVisible(false);
			this.owner.owner.owner.buttons.setTouchable(Touchable.enabled);

			this.owner.owner.owner.overlay.addAction(Actions.sequence(
					Actions.moveTo(-720.0f, 0.0f, 0.51f, Interpolation.pow3Out),
					Actions.run(new RateAction(this))));
		}
	}
}
