package com.mimetec;

/**
 * Runs once the exit dialog is in place and attaches the listener for its buttons.
 */
final class ExitDialogShowTask implements Runnable {
    final CheckersScreen screen;
    final com.badlogic.gdx.e.a.b.c dialog;

    ExitDialogShowTask(CheckersScreen owner, com.badlogic.gdx.e.a.b.c shownDialog) {
        screen = owner;
        dialog = shownDialog;
    }

    @Override
    public final void run() {
        dialog.f = true;
        screen.exitGroup.e_3 = com.badlogic.gdx.e.a.l.c;
        screen.exitGroup.a(new ExitDialogListener(this));
    }
}
