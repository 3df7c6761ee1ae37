package com.mimetec;

import com.badlogic.gdx.e.a.b_2;

/**
 * Touch listener for the exit dialog. Only pointer 0 and actors with a name react, and the touch
 * is never claimed.
 */
final class ExitDialogListener extends com.badlogic.gdx.e.a.h {
    final ExitDialogShowTask owner;

    ExitDialogListener(ExitDialogShowTask task) {
        owner = task;
    }

    @Override
    public final boolean a(float x, float y, int pointer) {
        if (pointer == 0) {
            b_2 exitMenuBtn = owner.screen.exitGroup.a(x, y, true);
            if (exitMenuBtn != null && exitMenuBtn.d != null) {
                com.badlogic.gdx.e.a.b.b exitMenuBtnLabel = (com.badlogic.gdx.e.a.b.b) exitMenuBtn.r;
                if (exitMenuBtnLabel != null) {
                    exitMenuBtnLabel.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F),
                            com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F)));
                }
                // ExitChoiceTask runs only after the 0.95 and 1.0 steps complete.
                exitMenuBtn.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F),
                        com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F),
                        com.badlogic.gdx.e.a.a.a.a(new ExitChoiceTask(this, exitMenuBtn))));
            }
        }
        return false;
    }
}
