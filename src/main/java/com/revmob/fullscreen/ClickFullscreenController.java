/*
 * Connects web content events to the fullscreen controller. A finished load tells the activity its
 * content is in. A URL ending in #close closes the ad, one ending in #click starts the click flow,
 * and any other URL returns true.
 */
package com.revmob.fullscreen;

import com.revmob.FullscreenActivity;
import com.revmob.common.WebViewListener;

public final class ClickFullscreenController extends FullscreenController implements WebViewListener {

	public ClickFullscreenController(FullscreenActivity activity) {
		super(activity);
	}

	@Override
	public final void onLoaded() {
		this.activity.onContentLoaded();
	}
	
	@Override
	public final boolean handleUrl(String url) {
		if(url.endsWith("#close")) {
			return this.closeAd();
		}
		if(url.endsWith("#click")) {
			return this.handleClick();
		}
		return true;
	}

}
