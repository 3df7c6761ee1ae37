package com.mimetec;

import com.badlogic.gdx.e.a.b_2;
import com.board.CheckersGame;

/**
 * Acts on a settings button according to the string in its d. "cpu" and "user" set winnerIndex and
 * change screens. "son" and "soff" swap the sound state.
 */
final class SettingsButtonAction implements Runnable {
	final MenuTouchListener owner;
	final b_2 button;
	final com.badlogic.gdx.e.a.b.b toggle;

	SettingsButtonAction(MenuTouchListener menuTouchListener, b_2 button, com.badlogic.gdx.e.a.b.b toggle) {
		this.owner = menuTouchListener;
		this.button = button;
		this.toggle = toggle;
	}

	@Override
	public void run() {
		// Calling equals on the literal keeps a null d from throwing. A d that matches none of the
		// four does nothing.
		if("cpu".equals(this.button.d)){
			CheckersGame.winnerIndex = 0;
			this.owner.owner.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0f, 0.25f),
					com.badlogic.gdx.e.a.a.a.a(new CpuModeStarter(this)),
					com.badlogic.gdx.e.a.a.a.c(1.0f, 0.25f)));

		}else if("user".equals(this.button.d)){
			CheckersGame.winnerIndex = 1;
			this.owner.owner.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0f, 0.25f),
					com.badlogic.gdx.e.a.a.a.a(new UserModeStarter(this)),
					com.badlogic.gdx.e.a.a.a.c(1.0f, 0.25f)));

		}else if("soff".equals(this.button.d)){
			// The name flips so the next press takes the other branch. The "son" branch mirrors
			// this with soundOn true and color f.
			this.button.d = "son";
			CheckersGame.soundOn = false;
			this.button.a(com.badlogic.gdx.graphics.b.c);
			((com.badlogic.gdx.e.a.b.d)this.toggle.u_4).a(com.badlogic.gdx.graphics.b.c);

			this.owner.owner.backPressed = false;
			this.owner.owner.buttons.e_3 = com.badlogic.gdx.e.a.l.a;

		}else if("son".equals(this.button.d)){
			this.button.d = "soff";
			CheckersGame.soundOn = true;
			this.button.a(com.badlogic.gdx.graphics.b.f);
			((com.badlogic.gdx.e.a.b.d)this.toggle.u_4).a(com.badlogic.gdx.graphics.b.f);

			this.owner.owner.backPressed = false;
			this.owner.owner.buttons.e_3 = com.badlogic.gdx.e.a.l.a;
		}
	}
}
