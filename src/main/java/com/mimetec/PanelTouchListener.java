package com.mimetec;

import com.badlogic.gdx.e.a.b_2;

final class PanelTouchListener extends com.badlogic.gdx.e.a.h {
	final OpenPanelAction owner;

	PanelTouchListener(OpenPanelAction openPaneAction) {
		this.owner = openPaneAction;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		// Only pointer 0 counts, and hits on actors without a d name are ignored.
		if (pointer == 0) {
			b_2 target = this.owner.owner.overlay.a(x, y, true);
			if (target != null && target.d != null) {

				// r is cast without a check, so it must be a b.b or null.
				com.badlogic.gdx.e.a.b.b r = (com.badlogic.gdx.e.a.b.b) target.r;
				if (r != null) r.a(com.badlogic.gdx.e.a.a.a.a(
						com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f),
						com.badlogic.gdx.e.a.a.a.b(1f, 1f)));

				target.a(com.badlogic.gdx.e.a.a.a.a(
						com.badlogic.gdx.e.a.a.a.b(0.95f, 0.95f),
						com.badlogic.gdx.e.a.a.a.b(1f, 1f),
						com.badlogic.gdx.e.a.a.a.a(new ChoiceAction(this, target))));
			}
		}
		// Returning false leaves the event to other listeners.
		return false;
	}
}
