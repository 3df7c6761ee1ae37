/*
 * Base callback whose success and failure hooks do nothing. The request thread sets connection
 * before calling either hook.
 */
package com.revmob.api;

import com.revmob.common.ServerClient;

import org.json.JSONException;

public class ServerCallback {

	public ServerClient connection = null;

	public void onFailure() {
	}

	public void onSuccess(String response) throws JSONException {
	}
}
