/*
 * Acts on a menu button once its press animation ends. "cpu" and "user" store winnerIndex 0 or 1,
 * fade the stage out, swap in a game screen through CpuModeStarter or UserModeStarter, and fade
 * back in. "soff" and "son" flip the sound flag, rename the button to the other state, and recolor
 * it and the Label inside toggle.
 */
package com.mimetec;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.board.CheckersGame;

final class SettingsButtonAction implements Runnable {
	final MenuTouchListener owner;
	final Actor button;
	final Container toggle;

	SettingsButtonAction(MenuTouchListener menuTouchListener, Actor button, Container toggle) {
		this.owner = menuTouchListener;
		this.button = button;
		this.toggle = toggle;
	}

	@Override
	public void run() {
		if("cpu".equals(this.button.getName())){
			// Stored before the fade starts, so it is already set when CpuModeStarter builds the
			// new screen.
			CheckersGame.winnerIndex = 0;
			this.owner.owner.stage.addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f),
					Actions.run(new CpuModeStarter(this)),
					Actions.alpha(1.0f, 0.25f)));

		}else if("user".equals(this.button.getName())){
			CheckersGame.winnerIndex = 1;
			this.owner.owner.stage.addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f),
					Actions.run(new UserModeStarter(this)),
					Actions.alpha(1.0f, 0.25f)));

		}else if("soff".equals(this.button.getName())){
			// The button's name holds the toggle state: a "soff" button becomes "son" with soundOn
			// false and white colors, so the next press takes the branch below.
			this.button.setName("son");
			CheckersGame.soundOn = false;
			this.button.setColor(Color.WHITE);
			((Label)this.toggle.getActor()).setColor(Color.WHITE);

			// The sound branches end the menu interaction here, so backPressed is cleared and the
			// buttons take touches again. The mode branches leave both alone and change screen
			// instead.
			this.owner.owner.backPressed = false;
			this.owner.owner.buttons.setTouchable(Touchable.enabled);

		}else if("son".equals(this.button.getName())){
			this.button.setName("soff");
			CheckersGame.soundOn = true;
			this.button.setColor(Color.GRAY);
			((Label)this.toggle.getActor()).setColor(Color.GRAY);

			this.owner.owner.backPressed = false;
			this.owner.owner.buttons.setTouchable(Touchable.enabled);
		}
	}
}
