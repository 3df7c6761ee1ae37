/*
 * Runs while the stage is faded out after "home". It clears, detaches and nulls endGroup if it
 * still exists, resets passShown, and switches to a new GameMenuScreen on the same stage and
 * assets.
 */
package com.mimetec;

import com.board.CheckersGame;

final class HomeScreenTask implements Runnable {
    final MenuActionTask parent;

    HomeScreenTask(MenuActionTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        if (parent.owner.owner.screen.endGroup != null) {
            parent.owner.owner.screen.endGroup.clear();
            parent.owner.owner.screen.endGroup.remove();
            parent.owner.owner.screen.endGroup = null;
        }
        parent.owner.owner.screen.passShown = false;
        CheckersGame.instance.setScreen(new GameMenuScreen(parent.owner.owner.screen.stage, parent.owner.owner.screen.assets));
    }
}
