// Stand-in for libGDX's InputMultiplexer under the name the game's code calls.
package com.badlogic.gdx;

public class q extends InputMultiplexer {
	public q () {
	}

	public q (InputProcessor... processors) {
		super(processors);
	}

	/** Adds a processor. */
	public void a (InputProcessor processor) {
		addProcessor(processor);
	}
}
