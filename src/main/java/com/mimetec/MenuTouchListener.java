/*
 * Acts on main-menu taps at release rather than at press. For the first pointer, touchUp hit-tests
 * the buttons group at the release point. A named actor triggers the touch sound when soundOn is
 * false and a pulse to 0.95 scale and back on both the button and its label container.
 * SettingsButtonAction then runs with the button and that label.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.board.CheckersGame;

final class MenuTouchListener extends InputListener {
    final GameMenuScreen owner;

    MenuTouchListener(GameMenuScreen screen) {
        owner = screen;
    }

    // claim the touch so the release is delivered
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
        if (pointer == 0) {
            // The release position decides the target, so a press that slides off every named
            // button triggers nothing.
            Actor button = owner.buttons.hit(x, y, true);
            if (button != null && button.getName() != null) {
                if (!CheckersGame.soundOn) {
                    CheckersGame.touchSound.play();
                }
                Container buttonLabel = (Container) button.getUserObject();
                if (buttonLabel != null) {
                    buttonLabel.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F),
                            Actions.scaleTo(1.0F, 1.0F)));
                }
                button.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F),
                        Actions.scaleTo(1.0F, 1.0F),
                        Actions.run(new SettingsButtonAction(this, button, buttonLabel))));
            }
        }
    }
}
