/*
 * Listens on the end panel group. For the first pointer only, it hit-tests endGroup at the touch
 * point. For a named actor it plays the button sound when soundOn is false, pulses the button and
 * its label container to 0.95 scale and back, and then queues MenuActionTask with that button.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.board.CheckersGame;

final class MenuButtonListener extends InputListener {
    final PauseOverlayTask owner;

    MenuButtonListener(PauseOverlayTask owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
        if (pointer == 0) {
            Actor button = owner.screen.endGroup.hit(x, y, true);
            if (button != null && button.getName() != null) {
                if (!CheckersGame.soundOn) {
                    CheckersGame.buttonSound.play();
                }
                Container buttonLabel = (Container) button.getUserObject();
                if (buttonLabel != null) {
                    buttonLabel.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F),
                            Actions.scaleTo(1.0F, 1.0F)));
                }
                button.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F),
                        Actions.scaleTo(1.0F, 1.0F),
                        Actions.run(new MenuActionTask(this, button))));
            }
        }
        // Returning false leaves the touch unclaimed, so this listener never receives the matching
        // touchUp.
        return false;
    }
}
