package com.mimetec;

import com.badlogic.gdx.e.a.b_2;
import com.board.CheckersGame;

/**
 * Touch listener for the end panel buttons. Only pointer 0 and actors with a name react.
 */
final class MenuButtonListener extends com.badlogic.gdx.e.a.h {
    final PauseOverlayTask owner;

    MenuButtonListener(PauseOverlayTask owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(float x, float y, int pointer) {
        if (pointer == 0) {
            b_2 button = owner.screen.endGroup.a(x, y, true);
            if (button != null && button.d != null) {
                // Sound plays only while soundOn is false.
                if (!CheckersGame.soundOn) {
                    CheckersGame.buttonSound.a();
                }
                com.badlogic.gdx.e.a.b.b button_label = (com.badlogic.gdx.e.a.b.b) button.r;
                if (button_label != null) {
                    button_label.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F),
                            com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F)));
                }
                // MenuActionTask is queued after the 0.95 and 1.0 steps, so the choice takes
                // effect only once they finish.
                button.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.95F, 0.95F),
                        com.badlogic.gdx.e.a.a.a.b(1.0F, 1.0F),
                        com.badlogic.gdx.e.a.a.a.a(new MenuActionTask(this, button))));
            }
        }
        // Returns false, so the touch is not claimed.
        return false;
    }
}
