/*
 * Handles first-pointer touches on the exit overlay. A hit child with a name, and the Container
 * kept as its user object, both pulse to 0.95 scale and back. After that pulse ChoiceAction runs
 * with the hit child.
 */
package com.mimetec;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;

final class PanelTouchListener extends InputListener {
	final OpenPanelAction owner;

	PanelTouchListener(OpenPanelAction openPaneAction) {
		this.owner = openPaneAction;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer == 0) {
			// The listener sits on the overlay itself, so x and y already arrive in overlay
			// coordinates and can go straight to hit.
			Actor target = this.owner.owner.overlay.hit(x, y, true);
			if (target != null && target.getName() != null) {

				Container r = (Container) target.getUserObject();
				if (r != null) r.addAction(Actions.sequence(
						Actions.scaleTo(0.95f, 0.95f),
						Actions.scaleTo(1f, 1f)));

				target.addAction(Actions.sequence(
						Actions.scaleTo(0.95f, 0.95f),
						Actions.scaleTo(1f, 1f),
						Actions.run(new ChoiceAction(this, target))));
			}
		}
		// Returning false means no touchUp or drag events follow for this touch.
		return false;
	}
}
