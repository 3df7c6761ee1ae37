/*
 * Shows the exit dialog image, lets only exitGroup's children receive touches, and attaches an
 * ExitDialogListener; each run adds one more listener.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ExitDialogShowTask implements Runnable {
    final CheckersScreen screen;
    final Image dialog;

    ExitDialogShowTask(CheckersScreen owner, Image shownDialog) {
        screen = owner;
        dialog = shownDialog;
    }

    @Override
    public final void run() {
        dialog.setVisible(true);
        screen.exitGroup.setTouchable(Touchable.childrenOnly);
        screen.exitGroup.addListener(new ExitDialogListener(this));
    }
}
