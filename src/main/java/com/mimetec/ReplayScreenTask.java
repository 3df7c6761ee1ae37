/*
 * Runs while the stage is faded out after "replay". It tears down endGroup if present and installs
 * a fresh CheckersScreen on the same stage and assets, then clears passShown on the old screen
 * after setScreen returns.
 */
package com.mimetec;

import com.board.CheckersGame;

final class ReplayScreenTask implements Runnable {
    final MenuActionTask parent;

    ReplayScreenTask(MenuActionTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        if (parent.owner.owner.screen.endGroup != null) {
            parent.owner.owner.screen.endGroup.clear();
            parent.owner.owner.screen.endGroup.remove();
            parent.owner.owner.screen.endGroup = null;
        }
        CheckersGame.instance.setScreen(new CheckersScreen(parent.owner.owner.screen.stage, parent.owner.owner.screen.assets));
        parent.owner.owner.screen.passShown = false;
    }
}
