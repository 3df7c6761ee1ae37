/*
 * Runs while the stage is faded out after "rate". If endGroup is present it is cleared, detached
 * and nulled, passShown is reset, and a new GameMenuScreen takes over the same stage and assets.
 */
package com.mimetec;

import com.board.CheckersGame;

final class RateScreenTask implements Runnable {
    final MenuActionTask parent;

    RateScreenTask(MenuActionTask task) {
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
