// Stand-in for the ad SDK's WebViewListener (outside code that can't be had).
package com.revmob.common;

/** Implemented by the HTML ad controllers, so they can be given to AdWebView as its callback. */
public interface WebViewListener extends AdWebViewCallback {
}
