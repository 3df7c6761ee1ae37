package com.mimetec;

import com.badlogic.gdx.e.a.b_2;
import com.board.CheckersGame;
import com.mimetec.ui.ActorFactory;

/** Main menu screen with the exit dialog shown on the back key. */
public final class GameMenuScreen extends com.badlogic.gdx.p implements com.badlogic.gdx.v {
    public com.badlogic.gdx.e.a.j stage;
    public com.badlogic.gdx.a.f game;
    com.badlogic.gdx.e.a.e backdrop;
    com.badlogic.gdx.e.a.e buttons;
    com.badlogic.gdx.e.a.e overlay;
    /**
     * Set by c and cleared by d; while it is true, b skips stage.b().
     */
    boolean paused;
    com.badlogic.gdx.e.a.b.c exitDialog;
    /**
     * Set on the first back press and cleared in e. It decides whether a back press opens or
     * closes the exit dialog.
     */
    boolean backPressed;

    /**
     * Only the backdrop and button groups exist at first. The overlay is built on the first back
     * press.
     */
    public GameMenuScreen(com.badlogic.gdx.e.a.j stage, com.badlogic.gdx.a.f game) {
        this.stage = stage;
        this.game = game;
        this.backdrop = new com.badlogic.gdx.e.a.e();
        this.stage.a(this.backdrop);
        this.buttons = new com.badlogic.gdx.e.a.e();
        this.stage.a(this.buttons);
    }

    @Override
    public final void a() {
        // The listener callback runs before the menu is filled and is skipped when no listener is
        // set.
        if (CheckersGame.instance.screenListener != null) {
            CheckersGame.instance.screenListener.d_();
        }

        // background fills entire screen
        ActorFactory.addNamedImage(backdrop, CheckersGame.assetDir + "bg.png", 0.0F, 0.0F, 720.0F, 1280.0F, true,
                com.badlogic.gdx.e.a.l.b, null, game);
        // title logo
        ActorFactory.addNamedImage(backdrop, CheckersGame.assetDir + "title.png", 108.00001F, 1024.0F, 504.0F, 180.0F,
                true, com.badlogic.gdx.e.a.l.b, null, game);

        // after a short delay, bring in the menu buttons
        backdrop.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.15F),
                com.badlogic.gdx.e.a.a.a.a(new ShowMenuTask(this))));

        // VS CPU button
        b_2 vsCpuButton = ActorFactory.addNamedImage(buttons, CheckersGame.assetDir + "b1.png",
                216.00002F, 768.0F, 288.0F, 108.00001F,
                true, com.badlogic.gdx.e.a.l.a, ("cpu").toLowerCase(), game);
        // Everything is centred in the 720-wide layout: 216 + 288 / 2 = 360 and 108 + 504 / 2 =
        // 360. The button rows at 768, 552 and 336 are 216 apart, twice the 108 button height.
        vsCpuButton.r = ActorFactory.addLabel(buttons, "VS.  CPU",
                CheckersGame.fontNormal, com.badlogic.gdx.graphics.b.c,
                vsCpuButton.h_2 + vsCpuButton.j_2 * 0.42F,
                vsCpuButton.i_2 + vsCpuButton.k * 0.575F,
                com.badlogic.gdx.e.a.l.b, "");

        // VS USER button
        b_2 vsUsrButton = ActorFactory.addNamedImage(buttons, CheckersGame.assetDir + "b1.png",
                216.00002F, 552.0F, 288.0F, 108.00001F,
                true, com.badlogic.gdx.e.a.l.a, ("user").toLowerCase(), game);
        vsUsrButton.r = ActorFactory.addLabel(buttons, "VS.  USER",
                CheckersGame.fontNormal, com.badlogic.gdx.graphics.b.c,
                vsUsrButton.h_2 + vsUsrButton.j_2 * 0.425F,
                vsUsrButton.i_2 + vsUsrButton.k * 0.575F,
                com.badlogic.gdx.e.a.l.b, "");

        // SOUND toggle button
        com.badlogic.gdx.e.a.b.c soundButton = ActorFactory.addNamedImage(buttons, CheckersGame.assetDir + "b1.png",
                216.00002F, 335.99997F, 288.0F, 108.00001F,
                true, com.badlogic.gdx.e.a.l.a, CheckersGame.soundOn ? "soff" : "son", game);
        soundButton.r = ActorFactory.addLabel(buttons, "SOUND",
                CheckersGame.fontNormal, com.badlogic.gdx.graphics.b.c,
                soundButton.h_2 + soundButton.j_2 * 0.425F,
                soundButton.i_2 + soundButton.k * 0.575F,
                com.badlogic.gdx.e.a.l.b, "");

        // tint the sound button and its label when the flag is set
        if (CheckersGame.soundOn) {
            // While soundOn is true, the button is named "soff" and both it and its label get this
            // colour.
            soundButton.a(com.badlogic.gdx.graphics.b.f);
            com.badlogic.gdx.e.a.b.d soundLabelStyle = (com.badlogic.gdx.e.a.b.d) ((com.badlogic.gdx.e.a.b.b) soundButton.r).u_4;
            soundLabelStyle.a(com.badlogic.gdx.graphics.b.f);
        }

        // handle input through this screen and the stage
        com.badlogic.gdx.i.d.a(new com.badlogic.gdx.q(this, stage));
        com.badlogic.gdx.i.d.c();

        buttons.a(new MenuTouchListener(this));
    }

    @Override
    public final boolean a(int keycode) {
        if (keycode == 4 || keycode == 131) { // back or escape
            // The first press builds the dialog and slides it in. A later press, while backPressed
            // is still true and the overlay exists, slides it out.
            if (!backPressed) {
                backPressed = true;
                System.out.println(" back has been pressed ");
                // If the overlay already exists on a first press, nothing is shown, but
                // backPressed stays true.
                if (overlay == null) {
                    com.badlogic.gdx.graphics.g2d.b modal_font = CheckersGame.fontNormal;
                    if (overlay == null) {
                        overlay = new com.badlogic.gdx.e.a.e();
                        stage.a(overlay);
                        overlay.e_3 = com.badlogic.gdx.e.a.l.b;
                        // The 720 offset equals the full layout width, so the step to 0 starts off
                        // to the right.
                        overlay.a(720.0F, 0.0F);
                        backPressed = true;
                        // Exactly one of g_ and e_ runs, chosen by f_; neither runs without a
                        // listener.
                        if (CheckersGame.instance.screenListener != null && CheckersGame.instance.screenListener.f_()) {
                            CheckersGame.instance.screenListener.g_();
                        } else if (CheckersGame.instance.screenListener != null) {
                            CheckersGame.instance.screenListener.e_();
                        }
                        // transparent full-screen layer
                        exitDialog = ActorFactory.addImage(overlay, CheckersGame.assetDir + "transparent.png", 0.0F, 0.0F,
                                720.0F, 1280.0F, false, com.badlogic.gdx.e.a.l.a, game);
                        // dialog panel
                        ActorFactory.addImage(overlay, CheckersGame.assetDir + "bg.png", 64.8F, 384.0F, 590.4F, 554.39996F,
                                true, com.badlogic.gdx.e.a.l.b, game);
                        // title text
                        ActorFactory.addTextActor(overlay, "Do You Want To Exit?", modal_font, com.badlogic.gdx.graphics.b.c,
                                316.8F, 872.95996F, 72.0F, true, com.badlogic.gdx.e.a.l.b, false);
                        // Yes / Rate / No buttons
                        String[] buttonLabels = new String[]{"Yes", "Rate", "No"};
                        // The rows sit at 716.8, 572.8 and 428.8, which are 144 apart, and 288 +
                        // 144 / 2 = 360 centres them. The button names are "yes", "rate" and "no".
                        for (byte i = 0; i < 3; i++) {
                            b_2 button = ActorFactory.addNamedImage(overlay, CheckersGame.assetDir + "b1.png", 288.0F,
                                    716.8F - i * 144.0F, 144.0F, 72.0F, true, com.badlogic.gdx.e.a.l.a,
                                    buttonLabels[i].toLowerCase(), game);
                            button.r = ActorFactory.addLabel(overlay, buttonLabels[i], modal_font, com.badlogic.gdx.graphics.b.c,
                                    button.h_2 + button.j_2 * 0.35F, button.i_2 + button.k * 0.575F,
                                    com.badlogic.gdx.e.a.l.b, "");
                        }
                        // slide the dialog in from the right
                        overlay.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.0F, 0.0F, 0.5F,
                                com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new OpenPanelAction(this))));
                    }
                }
            } else if (overlay != null && backPressed) {
                // slide the dialog out to the left
                exitDialog.f = false;
                // A -720 step over 0.5 s, after which ResetPanelAction runs.
                overlay.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(-720.0F, 0.0F, 0.5F,
                        com.badlogic.gdx.math.d.K), com.badlogic.gdx.e.a.a.a.a(new ResetPanelAction(this))));
            }
        }
        return false;
    }

    @Override
    public final void b() {
        // Cleared to opaque black on every call, before the stage calls.
        com.badlogic.gdx.i.g.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        com.badlogic.gdx.i.g.glClear(16384); // colour buffer

        // While paused, only the first stage call is skipped; the second still runs.
        if (!paused) {
            stage.b();
        }
        stage.a();
    }

    @Override
    public final void c() {
        paused = true;
    }

    @Override
    public final void d() {
        paused = false;
    }

    @Override
    public final void e() {
        // Each group is torn down only if present. overlay stays null unless back was pressed.
        backPressed = false;
        if (buttons != null) {
            buttons.c();
            buttons.a();
        }
        if (overlay != null) {
            overlay.c();
            overlay.a();
        }
        if (backdrop != null) {
            backdrop.c();
            backdrop.a();
        }
    }
}
