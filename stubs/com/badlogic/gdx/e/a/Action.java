// Stand-in for libGDX's Action: something an actor runs over time.
package com.badlogic.gdx.e.a;

public abstract class Action {
	protected b_2 actor;

	public void setActor (b_2 actor) {
		this.actor = actor;
	}

	/** Runs for delta seconds; true once done. */
	public abstract boolean act (float delta);

	/** Sets the action back to its start, for a repeat. */
	public void restart () {
	}
}
