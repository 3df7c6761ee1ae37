package com.mimetec;

import com.badlogic.gdx.e.a.b_2;

final class ExitChoiceTask implements Runnable {
    final b_2 button;
    final ExitDialogListener owner;

    ExitChoiceTask(ExitDialogListener listener, b_2 clicked) {
        owner = listener;
        button = clicked;
    }

    @Override
    public final void run() {
        // "yes" swaps to the menu between two 0.35 s stage steps. "no" runs a -720 step over 0.51
        // s, after which ExitCancelTask tears the group down.
        if ("yes".equals(button.d)) {
            owner.owner.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0F, 0.35F),
                    com.badlogic.gdx.e.a.a.a.a(new ExitConfirmTask(this)), com.badlogic.gdx.e.a.a.a.c(1.0F, 0.35F)));
        } else if ("no".equals(button.d)) {
            // slide the dialog out, then remove it via ExitCancelTask
            owner.owner.dialog.f = false;
            owner.owner.screen.exitGroup.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(-720.0F, 0.0F, 0.51F,
                    com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new ExitCancelTask(this))));
        }
    }
}
