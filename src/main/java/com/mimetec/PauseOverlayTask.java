package com.mimetec;

import com.board.CheckersGame;

/** Activates the end panel and attaches the listener for its buttons. */
final class PauseOverlayTask implements Runnable {
    final CheckersScreen screen;

    PauseOverlayTask(CheckersScreen owner) {
        screen = owner;
    }

    @Override
    public final void run() {
        screen.endBackground.setVisible(true);
        // The screen listener may be absent; the panel and its button listener are set up either
        // way.
        if (CheckersGame.instance.screenListener != null) {
            CheckersGame.instance.screenListener.e_();
        }
        screen.endGroup.addListener(new MenuButtonListener(this));
    }
}
