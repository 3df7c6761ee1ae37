/*
 * Finishes the fullscreen activity when the click task reports it is done, reaching it through the
 * loader and its controller.
 */
package com.revmob.fullscreen;

import com.revmob.common.ClickTaskListener;

final class CloseCallback implements ClickTaskListener {

	private AdLoader loader;
	
	CloseCallback(AdLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void onFinished() {
		this.loader.controller.activity.finish();
	}

}
