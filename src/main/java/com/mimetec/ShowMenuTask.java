package com.mimetec;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Slides the menu buttons into place, then runs FadeInTask. */
final class ShowMenuTask implements Runnable {
    final GameMenuScreen screen;

    ShowMenuTask(GameMenuScreen owner) {
        screen = owner;
    }

    @Override
    public final void run() {
        // FadeInTask sets touchable again once the 0.5 s step finishes.
        screen.buttons.setTouchable(Touchable.disabled);
        screen.buttons.addAction(Actions.sequence(Actions.moveTo(0.0F, 0.0F, 0.5F,
                Interpolation.pow3Out), Actions.run(new FadeInTask(this))));
    }
}
