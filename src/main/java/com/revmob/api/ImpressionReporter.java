/*
 * Callback for an impression report. A success records the impression for the stored app and
 * session in the session tracker, ignoring the response body. A failure only logs a warning.
 */
package com.revmob.api;

import android.util.Log;

import com.revmob.session.SessionTracker;

public final class ImpressionReporter extends ServerCallback {

	private String appId = null;
	private String sessionId = null;
	
	public ImpressionReporter(String appId, String sessionId) {
		this.appId = appId;
		this.sessionId = sessionId;
	}

	@Override
	public final void onFailure() {
		Log.w("[RevMob]", "Failed to report impression.");
	}
	
	@Override
	public final void onSuccess(String response) {
		SessionTracker.registerImpression(this.appId, this.sessionId);
	}
}
