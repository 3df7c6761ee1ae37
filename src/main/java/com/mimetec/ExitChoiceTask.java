/*
 * Carries out the exit-dialog choice once the pressed button's pulse finishes. "yes" fades the
 * stage out over 0.35 s, runs ExitConfirmTask while it is invisible, then fades back in. "no"
 * hides the dialog image and slides exitGroup 720 units left before ExitCancelTask tears it down.
 */
package com.mimetec;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ExitChoiceTask implements Runnable {
    final Actor button;
    final ExitDialogListener owner;

    ExitChoiceTask(ExitDialogListener listener, Actor clicked) {
        owner = listener;
        button = clicked;
    }

    @Override
    public final void run() {
        if ("yes".equals(button.getName())) {
            owner.owner.screen.stage.addAction(Actions.sequence(Actions.alpha(0.0F, 0.35F),
                    Actions.run(new ExitConfirmTask(this)), Actions.alpha(1.0F, 0.35F)));
        } else if ("no".equals(button.getName())) {
            // slide the dialog out, then remove it via ExitCancelTask
            owner.owner.dialog.setVisible(false);
            owner.owner.screen.exitGroup.addAction(Actions.sequence(Actions.moveTo(-720.0F, 0.0F, 0.51F,
                    Interpolation.pow3Out), Actions.run(new ExitCancelTask(this))));
        }
    }
}
