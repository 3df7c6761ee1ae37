package com.mimetec;

import com.board.CheckersGame;

final class RateScreenTask implements Runnable {
    final MenuActionTask parent;

    RateScreenTask(MenuActionTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        // Same teardown as for home; clearing endGroup makes a second run skip it.
        if (parent.owner.owner.screen.endGroup != null) {
            parent.owner.owner.screen.endGroup.c();
            parent.owner.owner.screen.endGroup.a();
            parent.owner.owner.screen.endGroup = null;
        }
        parent.owner.owner.screen.passShown = false;
        // Ends on the menu screen, exactly like "home".
        CheckersGame.instance.a(new GameMenuScreen(parent.owner.owner.screen.stage, parent.owner.owner.screen.assets));
    }
}
