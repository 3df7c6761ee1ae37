// Stand-in for the ad SDK's RequestHandler (outside code that can't be had).
package com.revmob.api;

import java.util.HashMap;
import java.util.Map;

import android.util.Log;

import com.revmob.common.ServerClient;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHandler {

	public interface StartListener {
		void onStarted();
	}

	public static RequestHandler instance = new RequestHandler();
	public static Map<String, Object> extras = new HashMap<String, Object>();

	public boolean startPending = false;
	public boolean started = false;
	public StartListener startListener = null;

	/** Posts body to path on the ad server in a new ServerRequestThread; a start sets startPending first. */
	public Thread request(String path, String body, ServerCallback callback, boolean start) {
		if (start) {
			this.startPending = true;
		}
		Thread thread = new ServerRequestThread(this, ServerClient.serverAddress + path, body, callback);
		thread.start();
		return thread;
	}

	public void onRequestFailed(int status, ServerCallback callback) throws JSONException {
		Log.w("[ads]", "Request failed with status " + status);
		if (callback != null) {
			callback.onFailure();
		}
	}

	public void notifyUserInformation(String info, String identifier, ServerCallback callback) {
		try {
			String body = new JSONObject().put("identifier", identifier).put("user_information", info).toString();
			request("/user_information", body, callback, false);
		} catch (JSONException e) {
			Log.w("[ads]", "User information not sent", e);
		}
	}
}
