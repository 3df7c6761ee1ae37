package com.mimetec;

/** Runs when the menu buttons have finished sliding in. */
final class FadeInTask implements Runnable {
    final ShowMenuTask parent;

    FadeInTask(ShowMenuTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        // Replaces the e_3 value ShowMenuTask set before the 0.5 s step.
        parent.screen.buttons.e_3 = com.badlogic.gdx.e.a.l.c;
    }
}
