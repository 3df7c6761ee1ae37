/*
 * Ends the capture shrink animation by removing screen.lastPiece from its parent and clearing the
 * reference.
 */
package com.mimetec;

final class ClearPendingAction implements Runnable

{

	final TurnCounterUpdate owner;

	ClearPendingAction(TurnCounterUpdate owner) {

		this.owner = owner;

	}

	@Override

	public final void run() {

		owner.screen.lastPiece.remove();

		owner.screen.lastPiece = null;

	}

}
