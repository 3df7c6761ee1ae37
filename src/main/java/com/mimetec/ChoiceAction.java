package com.mimetec;

import com.badlogic.gdx.e.a.b_2;
import com.board.CheckersGame;

/**
 * Handles the exit panel by the button's d. "yes" runs YesAction after a 0.25 step. "no" and
 * "rate" run the same -720, 0.51 step before their action.
 */
final class ChoiceAction implements Runnable {
	final PanelTouchListener owner;
	final b_2 button;

	ChoiceAction(PanelTouchListener panelTouchListener, b_2 button) {
		this.owner = panelTouchListener;
		this.button = button;
	}

	@Override
	public void run() {

		if("yes".equals(this.button.d)){
			this.owner.owner.owner.stage.a(com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.c(0.0f, 0.25f),
					com.badlogic.gdx.e.a.a.a.a(new YesAction(this))));

		}else if("no".equals(this.button.d)){
			this.owner.owner.owner.exitDialog.f = false;
			this.owner.owner.owner.overlay.a(com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.a(-720.0f, 0.0f, 0.51f, com.badlogic.gdx.math.d.K),
					com.badlogic.gdx.e.a.a.a.a(new NoAction(this))));

		}else if("rate".equals(this.button.d)){

			// Here buttons.e_3 is reset now rather than in RateAction, which leaves it untouched.
			com.badlogic.gdx.i.f.a(CheckersGame.instance.screenListener.c_());
			this.owner.owner.owner.exitDialog.f = false;
			this.owner.owner.owner.buttons.e_3 = com.badlogic.gdx.e.a.l.a;

			this.owner.owner.owner.overlay.a(com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.a(-720.0f, 0.0f, 0.51f, com.badlogic.gdx.math.d.K),
					com.badlogic.gdx.e.a.a.a.a(new RateAction(this))));
		}
	}
}
