package com.mimetec;

/** Slides the menu buttons into place, then runs FadeInTask. */
final class ShowMenuTask implements Runnable {
    final GameMenuScreen screen;

    ShowMenuTask(GameMenuScreen owner) {
        screen = owner;
    }

    @Override
    public final void run() {
        // FadeInTask sets e_3 again once the 0.5 s step finishes.
        screen.buttons.e_3 = com.badlogic.gdx.e.a.l.b;
        screen.buttons.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.0F, 0.0F, 0.5F,
                com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new FadeInTask(this))));
    }
}
