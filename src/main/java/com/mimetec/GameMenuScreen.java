/*
 * Builds and runs the main menu on a Stage and AssetManager passed in from outside. The
 * constructor adds a backdrop group and a buttons group. show fills them with the background, the
 * title and three buttons, which ShowMenuTask animates after 0.15 s and MenuTouchListener handles
 * on tap. keyDown opens an exit dialog in a lazily built overlay group that slides in from the
 * right, and a later press slides it out to the left. hide clears and detaches every group so the
 * stage can go to the next screen, and render advances the stage only while not paused.
 */
package com.mimetec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.board.CheckersGame;
import com.mimetec.ui.ActorFactory;

/** Main menu screen with the exit dialog shown on the back key. */
public final class GameMenuScreen extends InputAdapter implements Screen {
    public Stage stage;
    public AssetManager assets;
    Group backdrop;
    Group buttons;
    /**
     * Stays null until the first back or escape press builds the exit dialog inside it.
     */
    Group overlay;
    /**
     * Set by pause and cleared by resume; while it is true, render skips stage.act().
     */
    boolean paused;
    /**
     * The full-screen transparent image added first to the overlay; keyDown hides it before
     * sliding the dialog out.
     */
    Image exitDialog;
    /**
     * Set by the first back press. While it stays true, a further press closes the dialog instead
     * of opening it; hide resets it.
     */
    boolean backPressed;

    /**
     * The backdrop is added to the stage before the buttons, so the buttons draw on top of the
     * background.
     */
    public GameMenuScreen(Stage stage, AssetManager assets) {
        this.stage = stage;
        this.assets = assets;
        this.backdrop = new Group();
        this.stage.addActor(this.backdrop);
        this.buttons = new Group();
        this.stage.addActor(this.buttons);
    }

    @Override
    public final void show() {
        // The listener is optional; every call to it in this class is guarded by a null check.
        if (CheckersGame.instance.screenListener != null) {
            CheckersGame.instance.screenListener.d_();
        }

        // background fills entire screen
        ActorFactory.addNamedImage(backdrop, CheckersGame.assetDir + "bg.png", 0.0F, 0.0F, 720.0F, 1280.0F, true,
                Touchable.disabled, null, assets);
        // title logo
        ActorFactory.addNamedImage(backdrop, CheckersGame.assetDir + "title.png", 108.00001F, 1024.0F, 504.0F, 180.0F,
                true, Touchable.disabled, null, assets);

        // after a short delay, bring in the menu buttons
        backdrop.addAction(Actions.sequence(Actions.delay(0.15F),
                Actions.run(new ShowMenuTask(this))));

        // VS CPU button
        Actor vsCpuButton = ActorFactory.addNamedImage(buttons, CheckersGame.assetDir + "b1.png",
                216.00002F, 768.0F, 288.0F, 108.00001F,
                true, Touchable.enabled, "cpu", assets);
        // The Container returned by addLabel becomes the button's user object so MenuTouchListener
        // can pulse the label with the button. The label sits at x = 216 + 288 * 0.42 ≈ 337 and y
        // = 768 + 108 * 0.575 ≈ 830.
        vsCpuButton.setUserObject(ActorFactory.addLabel(buttons, "VS.  CPU",
                CheckersGame.fontNormal, Color.WHITE,
                vsCpuButton.getX() + vsCpuButton.getWidth() * 0.42F,
                vsCpuButton.getY() + vsCpuButton.getHeight() * 0.575F,
                Touchable.disabled, ""));

        // VS USER button
        Actor vsUsrButton = ActorFactory.addNamedImage(buttons, CheckersGame.assetDir + "b1.png",
                216.00002F, 552.0F, 288.0F, 108.00001F,
                true, Touchable.enabled, "user", assets);
        vsUsrButton.setUserObject(ActorFactory.addLabel(buttons, "VS.  USER",
                CheckersGame.fontNormal, Color.WHITE,
                vsUsrButton.getX() + vsUsrButton.getWidth() * 0.425F,
                vsUsrButton.getY() + vsUsrButton.getHeight() * 0.575F,
                Touchable.disabled, ""));

        // SOUND toggle button
        Image soundButton = ActorFactory.addNamedImage(buttons, CheckersGame.assetDir + "b1.png",
                216.00002F, 335.99997F, 288.0F, 108.00001F,
                true, Touchable.enabled, CheckersGame.soundOn ? "soff" : "son", assets);
        soundButton.setUserObject(ActorFactory.addLabel(buttons, "SOUND",
                CheckersGame.fontNormal, Color.WHITE,
                soundButton.getX() + soundButton.getWidth() * 0.425F,
                soundButton.getY() + soundButton.getHeight() * 0.575F,
                Touchable.disabled, ""));

        // tint the sound button and its label when the flag is set
        if (CheckersGame.soundOn) {
            // Gray marks the state in which soundOn is true, the same state that names the button
            // "soff". The label is reached through the Container stored as the user object.
            soundButton.setColor(Color.GRAY);
            Label soundLabel = (Label) ((Container) soundButton.getUserObject()).getActor();
            soundLabel.setColor(Color.GRAY);
        }

        // handle input through this screen and the stage
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // The multiplexer offers each event to this screen before the stage, so keyDown sees back
        // and escape first. Catching BACK stops the platform from acting on it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

        // ShowMenuTask disables this group during its 0.5 s slide, and FadeInTask then sets it to
        // childrenOnly, so the listener only gets hits on child buttons.
        buttons.addListener(new MenuTouchListener(this));
    }

    @Override
    public final boolean keyDown(int keycode) {
        if (keycode == 4 || keycode == 131) { // back or escape
            // The first press opens the dialog. A later press while backPressed is true and the
            // overlay exists slides it away.
            if (!backPressed) {
                backPressed = true;
                System.out.println(" back has been pressed ");
                if (overlay == null) {
                    BitmapFont modalFont = CheckersGame.fontNormal;
                    if (overlay == null) {
                        overlay = new Group();
                        stage.addActor(overlay);
                        overlay.setTouchable(Touchable.disabled);
                        // Starting one screen width (720) to the right keeps the dialog off-screen
                        // until the moveTo(0, 0) below slides it in.
                        overlay.setPosition(720.0F, 0.0F);
                        backPressed = true;
                        // f_ decides whether g_ or e_ is called; both are skipped when no listener
                        // is set.
                        if (CheckersGame.instance.screenListener != null && CheckersGame.instance.screenListener.f_()) {
                            CheckersGame.instance.screenListener.g_();
                        } else if (CheckersGame.instance.screenListener != null) {
                            CheckersGame.instance.screenListener.e_();
                        }
                        // transparent full-screen layer
                        exitDialog = ActorFactory.addImage(overlay, CheckersGame.assetDir + "transparent.png", 0.0F, 0.0F,
                                720.0F, 1280.0F, false, Touchable.enabled, assets);
                        // dialog panel
                        ActorFactory.addImage(overlay, CheckersGame.assetDir + "bg.png", 64.8F, 384.0F, 590.4F, 554.39996F,
                                true, Touchable.disabled, assets);
                        // title text
                        ActorFactory.addTextActor(overlay, "Do You Want To Exit?", modalFont, Color.WHITE,
                                316.8F, 872.95996F, 72.0F, true, Touchable.disabled, false);
                        // Yes / Rate / No buttons
                        String[] buttonLabels = new String[]{"Yes", "Rate", "No"};
                        // The buttons stack downward 144 units apart, at y = 716.8, 572.8 and
                        // 428.8, and are named "yes", "rate" and "no" from their lowercased
                        // labels.
                        for (byte i = 0; i < 3; i++) {
                            Actor button = ActorFactory.addNamedImage(overlay, CheckersGame.assetDir + "b1.png", 288.0F,
                                    716.8F - i * 144.0F, 144.0F, 72.0F, true, Touchable.enabled,
                                    buttonLabels[i].toLowerCase(), assets);
                            button.setUserObject(ActorFactory.addLabel(overlay, buttonLabels[i], modalFont, Color.WHITE,
                                    button.getX() + button.getWidth() * 0.35F, button.getY() + button.getHeight() * 0.575F,
                                    Touchable.disabled, ""));
                        }
                        // slide the dialog in from the right
                        overlay.addAction(Actions.sequence(Actions.moveTo(0.0F, 0.0F, 0.5F,
                                Interpolation.pow3Out), Actions.run(new OpenPanelAction(this))));
                    }
                }
            } else if (overlay != null && backPressed) {
                // slide the dialog out to the left
                exitDialog.setVisible(false);
                // The dialog leaves on the side opposite to where it entered, and ResetPanelAction
                // runs only after the 0.5 s move.
                overlay.addAction(Actions.sequence(Actions.moveTo(-720.0F, 0.0F, 0.5F,
                        Interpolation.pow3Out), Actions.run(new ResetPanelAction(this))));
            }
        }
        // Returning false lets the stage, next in the multiplexer, receive the key as well.
        return false;
    }

    @Override
    public final void render(float delta) {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (!paused) {
            stage.act();
        }
        stage.draw();
    }

    @Override
    public final void pause() {
        paused = true;
    }

    @Override
    public final void resize(int width, int height) {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void resume() {
        paused = false;
    }

    @Override
    public final void hide() {
        // Every group is cleared and detached so the shared stage reaches the next screen without
        // menu actors. The fields keep pointing at the detached groups.
        backPressed = false;
        if (buttons != null) {
            buttons.clear();
            buttons.remove();
        }
        if (overlay != null) {
            overlay.clear();
            overlay.remove();
        }
        if (backdrop != null) {
            backdrop.clear();
            backdrop.remove();
        }
    }
}
