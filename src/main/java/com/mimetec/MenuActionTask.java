/*
 * Acts on the end-panel button that was tapped, once its pulse ends. Each recognised name hides
 * endBackground, fades the stage to transparent over 0.25 s, runs a screen-switching task, and
 * fades back over 0.25 s. "replay" calls resetGame before the fade starts. Any other name does
 * nothing.
 */
package com.mimetec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.board.CheckersGame;

final class MenuActionTask implements Runnable {
    final Actor button;
    final MenuButtonListener owner;

    MenuActionTask(MenuButtonListener listener, Actor clicked) {
        owner = listener;
        button = clicked;
    }

    @Override
    public final void run() {
        if ("replay".equals(button.getName())) {
            owner.owner.screen.endBackground.setVisible(false);
            // resetGame runs immediately, before the fade, while the old panel is still on the
            // stage.
            owner.owner.screen.resetGame();
            owner.owner.screen.stage.addAction(Actions.sequence(Actions.alpha(0.0F, 0.25F),
                    Actions.run(new ReplayScreenTask(this)), Actions.alpha(1.0F, 0.25F)));
        } else if ("home".equals(button.getName())) {
            owner.owner.screen.endBackground.setVisible(false);
            owner.owner.screen.stage.addAction(Actions.sequence(Actions.alpha(0.0F, 0.25F),
                    Actions.run(new HomeScreenTask(this)), Actions.alpha(1.0F, 0.25F)));
        } else if ("rate".equals(button.getName())) {
            // "rate" first passes on the listener's getRateUrl() result, then leaves the screen the same
            // way as "home".
            Gdx.net.openURI(CheckersGame.instance.screenListener.getRateUrl());
            owner.owner.screen.endBackground.setVisible(false);
            owner.owner.screen.stage.addAction(Actions.sequence(Actions.alpha(0.0F, 0.25F),
                    Actions.run(new RateScreenTask(this)), Actions.alpha(1.0F, 0.25F)));
        }
    }
}
