// Stand-in for the ad SDK's AdWebView (outside code that can't be had).
package com.revmob.common;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Loads an ad's HTML and reports page loads and followed addresses to its callback. */
public class AdWebView extends WebView {

	public AdWebView(Context context, final AdWebViewCallback callback) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return callback.handleUrl(url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				callback.onLoaded();
			}
		});
	}

	/** htmlData is the page; content is the address its relative links resolve against. */
	public AdWebView(Context context, String htmlData, String content, AdWebViewCallback callback) {
		this(context, callback);
		loadDataWithBaseURL(content, htmlData, "text/html", "UTF-8", null);
	}
}
