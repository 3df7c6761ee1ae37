/*
 * Web callbacks for skippable fullscreen ads. A URL ending in #close, or in the skip marker,
 * closes the ad. Any other URL becomes the ad's click URL and starts the click flow.
 */
package com.revmob.fullscreen;

import com.revmob.FullscreenActivity;
import com.revmob.common.WebViewListener;

public final class SkippableFullscreenController extends FullscreenController implements WebViewListener {

	public SkippableFullscreenController(FullscreenActivity activity) {
		super(activity);
	}
	
	@Override
	public final void onLoaded() {
		this.activity.onContentLoaded();
	}

	@Override
	public final boolean handleUrl(String url) {
		if(url.endsWith("#close") || url.endsWith("inneractive-skip")) {
			return this.closeAd();
		}
		this.activity.ad.clickUrl = url;
		// handleClick always returns true, so any URL that reaches this line makes handleUrl
		// return false.
		return !this.handleClick();
	}
}
