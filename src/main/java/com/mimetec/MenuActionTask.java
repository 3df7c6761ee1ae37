package com.mimetec;

import com.badlogic.gdx.e.a.b_2;
import com.board.CheckersGame;

/**
 * Dispatches on the clicked button's name. Names other than "replay", "home" and "rate" do
 * nothing.
 */
final class MenuActionTask implements Runnable {
    final b_2 button;
    final MenuButtonListener owner;

    MenuActionTask(MenuButtonListener listener, b_2 clicked) {
        owner = listener;
        button = clicked;
    }

    @Override
    public final void run() {
        if ("replay".equals(button.d)) {
            owner.owner.screen.endBackground.f = false;
            // The game is reset at once. The screen swap runs between the two 0.25 s stage steps.
            owner.owner.screen.resetGame();
            owner.owner.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0F, 0.25F),
                    com.badlogic.gdx.e.a.a.a.a(new ReplayScreenTask(this)), com.badlogic.gdx.e.a.a.a.c(1.0F, 0.25F)));
        } else if ("home".equals(button.d)) {
            owner.owner.screen.endBackground.f = false;
            owner.owner.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0F, 0.25F),
                    com.badlogic.gdx.e.a.a.a.a(new HomeScreenTask(this)), com.badlogic.gdx.e.a.a.a.c(1.0F, 0.25F)));
        } else if ("rate".equals(button.d)) {
            // "rate" first passes on the listener's c_() result, then leaves the screen the same
            // way as "home".
            com.badlogic.gdx.i.f.a(CheckersGame.instance.screenListener.c_());
            owner.owner.screen.endBackground.f = false;
            owner.owner.screen.stage.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.0F, 0.25F),
                    com.badlogic.gdx.e.a.a.a.a(new RateScreenTask(this)), com.badlogic.gdx.e.a.a.a.c(1.0F, 0.25F)));
        }
    }
}
