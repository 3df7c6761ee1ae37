// Stand-in for the ad SDK's AdWebViewCallback (outside code that can't be had).
package com.revmob.common;

/** What AdWebView reports: its page loaded, and each address it is asked to follow. */
public interface AdWebViewCallback {
	void onLoaded();

	/** True when the address was handled and the web view should not load it. */
	boolean handleUrl(String url);
}
