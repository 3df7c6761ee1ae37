package com.mimetec;

import com.board.CheckersGame;

final class ExitConfirmTask implements Runnable {
    final ExitChoiceTask parent;

    ExitConfirmTask(ExitChoiceTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        // Goes to the menu on the same stage and assets, then clears passShown.
        CheckersGame.instance.setScreen(new GameMenuScreen(parent.owner.owner.screen.stage, parent.owner.owner.screen.assets));
        parent.owner.owner.screen.passShown = false;
    }
}
