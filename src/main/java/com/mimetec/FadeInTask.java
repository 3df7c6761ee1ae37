package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/** Runs when the menu buttons have finished sliding in. */
final class FadeInTask implements Runnable {
    final ShowMenuTask parent;

    FadeInTask(ShowMenuTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        // Replaces the touchable value ShowMenuTask set before the 0.5 s step.
        parent.screen.buttons.setTouchable(Touchable.childrenOnly);
    }
}
