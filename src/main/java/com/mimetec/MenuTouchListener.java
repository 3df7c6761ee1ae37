package com.mimetec;

import com.badlogic.gdx.e.a.b_2;
import com.board.CheckersGame;

/**
 * Touch listener for the menu buttons. It acts on release, and only for pointer 0 and actors with
 * a name.
 */
final class MenuTouchListener extends com.badlogic.gdx.e.a.h {
    final GameMenuScreen owner;

    MenuTouchListener(GameMenuScreen screen) {
        owner = screen;
    }

    // claim the touch so the release is delivered
    @Override
    public final boolean a(float x, float y, int pointer) {
        return true;
    }

    @Override
    public final void b(float x, float y, int pointer) {
        if (pointer == 0) {
            b_2 button = owner.buttons.a(x, y, true);
            if (button != null && button.d != null) {
                // Sound plays only while soundOn is false.
                if (!CheckersGame.soundOn) {
                    CheckersGame.touchSound.a();
                }
                com.badlogic.gdx.e.a.b.b buttonTextStyle = (com.badlogic.gdx.e.a.b.b) button.r;
                if (buttonTextStyle != null) {
                    buttonTextStyle.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F),
                            com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F)));
                }
                // SettingsButtonAction is queued after the 0.95 and 1.0 steps and receives both
                // the button and its label, which may be null.
                button.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F),
                        com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F),
                        com.badlogic.gdx.e.a.a.a.a(new SettingsButtonAction(this, button, buttonTextStyle))));
            }
        }
    }
}
