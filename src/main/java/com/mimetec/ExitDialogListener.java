/*
 * Handles presses inside the exit dialog. For the first pointer only, it hit-tests exitGroup at
 * the touch point. A named actor is pulsed to 0.95 scale and back, together with the label
 * container kept as its user object, and then ExitChoiceTask is queued to act on it.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;

final class ExitDialogListener extends InputListener {
    final ExitDialogShowTask owner;

    ExitDialogListener(ExitDialogShowTask task) {
        owner = task;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            Actor exitMenuBtn = owner.screen.exitGroup.hit(x, y, true);
            if (exitMenuBtn != null && exitMenuBtn.getName() != null) {
                Container exitMenuBtnLabel = (Container) exitMenuBtn.getUserObject();
                if (exitMenuBtnLabel != null) {
                    exitMenuBtnLabel.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F),
                            Actions.scaleTo(1.0F, 1.0F)));
                }
                exitMenuBtn.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F),
                        Actions.scaleTo(1.0F, 1.0F),
                        Actions.run(new ExitChoiceTask(this, exitMenuBtn))));
            }
        }
        // Returning false leaves the touch unclaimed, so this listener gets no touchUp for it.
        return false;
    }
}
