/*
 * Web view for card-style fullscreen ads. It only forwards its constructor arguments to AdWebView.
 * It takes part in Refreshable, but its refreshImage leaves the content as loaded.
 */
package com.revmob.fullscreen;

import android.content.Context;

import com.revmob.common.AdWebView;
import com.revmob.common.AdWebViewCallback;

public final class FullscreenCardView extends AdWebView implements Refreshable {

	public FullscreenCardView(Context context, AdWebViewCallback callback) {
		super(context, callback);
	}
	
	public FullscreenCardView(Context context, String htmlData, String content, AdWebViewCallback callback) {
		super(context, htmlData, content, callback);
	}
	
	@Override
	public final void refreshImage() {
	}
	
}
