/*
 * Runs one POST on its own thread and routes the outcome. A missing response, or a status other
 * than 200 or 202, goes to the handler's onRequestFailed. An unreadable body goes to the
 * callback's onFailure, and a parsed body to its onSuccess. After a success the thread also
 * completes a pending start: it clears startPending, notifies the start listener, sends stored
 * user information once the session loader thread is done, and sets started. Memory, parse and
 * null-pointer errors in that success path are reported and turned into onFailure.
 */
package com.revmob.api;

import android.util.Log;

import com.revmob.common.ErrorReporter;
import com.revmob.common.LogCategory;
import com.revmob.common.ResponseParser;
import com.revmob.common.ServerClient;
import com.revmob.session.SessionTracker;

import org.apache.http.HttpResponse;
import org.json.JSONException;

final class ServerRequestThread extends Thread {

	private RequestHandler listener = null;
	private ServerCallback responseListener = null;
	private String serverUrl = null;
	private String postData = null;

	// ==================================================================================================================================================================
	// Constructor
	// ==================================================================================================================================================================	
	ServerRequestThread(RequestHandler listener, String url, String postData, ServerCallback response) {
		this.listener = listener;
		this.serverUrl = url;
		this.postData = postData;
		this.responseListener = response;
	}

	// ==================================================================================================================================================================
	// Run method
	// ==================================================================================================================================================================
	@Override
	public final void run() {
		ServerClient connection = new ServerClient();
		HttpResponse httpResponse = connection.post(this.serverUrl, this.postData);
		if (this.responseListener != null) {
			// The callback gets the connection before any hook runs, so its handlers can read
			// request details from it.
			this.responseListener.connection = connection;
		}
		try {
			if (httpResponse == null) {
				// 0 is passed as the status when post returned no response at all.
				this.listener.onRequestFailed(0, this.responseListener);
				return;
			}
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Only 200 and 202 count as success; any other code, such as 404, is passed on
			// unchanged.
			if (statusCode != 200 && statusCode != 202) {
				this.listener.onRequestFailed(statusCode, this.responseListener);
				return;
			}
			// A null body skips onRequestFailed and goes straight to the callback's onFailure.
			String response = ServerClient.readEntity(httpResponse.getEntity());
			if (response == null) {
				Log.w("[RevMob]", "Bad response from server.");
				if (this.responseListener != null) {
					this.responseListener.onFailure();
				}
				return;
			}
			try {
				ResponseParser parser = new ResponseParser();
				if (this.responseListener != null) {
					// A null callback skips the hook, but the start handling below still runs.
					this.responseListener.onSuccess(parser.parse(response));
				}
				// With no start pending, a success only turns started from true back to false and
				// stops here.
				if (!this.listener.startPending) {
					if (this.listener.started) {
						this.listener.started = false;
					}
					return;
				}
				// startPending is cleared before the listener is told, so a second success cannot
				// start twice.
				this.listener.startPending = false;
				if (this.listener.startListener != null) {
					this.listener.startListener.onStarted();
				}
				// The user information goes through the shared instance and the static extras, not
				// through this thread's listener.
				RequestHandler handler = RequestHandler.instance;
				if (RequestHandler.extras.containsKey("user_information")) {
					String userInformation = (String) RequestHandler.extras.get("user_information");
					try {
						// the identifier is only complete once the loader thread has finished
						SessionTracker.loaderThread.join();
						String identifier = SessionTracker.getIdentifier();
						handler.notifyUserInformation(userInformation, identifier, null);
					} catch (InterruptedException e) {
						ErrorReporter.report(e, null, LogCategory.EXCEPTIONS, null, "notifyUserInformation");
						e.printStackTrace();
					}
				}
				// started is set only after the listener and user information steps finish; an
				// exception in them skips this line.
				this.listener.started = true;
			} catch (OutOfMemoryError e) {
				// Catching this keeps the request thread from dying when parsing or the callback
				// runs out of memory; the callback is told through onFailure.
				Log.w("[RevMob]", "It was not possible to load RevMob Ad because your device run out of RAM memory.");
				ErrorReporter.report(e, null, LogCategory.EXCEPTIONS, null, "handleSuccess1");
				if (this.responseListener != null) {
					this.responseListener.onFailure();
				}
			} catch (JSONException e) {
				Log.w("[RevMob]", "Error on parse response from server.");
				ErrorReporter.report(e, null, LogCategory.EXCEPTIONS, null, "handleSuccess2");
				if (this.responseListener != null) {
					this.responseListener.onFailure();
				}
			} catch (NullPointerException e) {
				ErrorReporter.report(e, null, LogCategory.EXCEPTIONS, null, "handleSuccess3");
				Log.w("[RevMob]", "Error on parse response from server. Unknown error.");
				if (this.responseListener != null) {
					this.responseListener.onFailure();
				}
			}
		} catch (JSONException e) {
			// Reached only for a JSONException thrown outside the inner parse block; the report
			// carries the connection's request info and the URL.
			ErrorReporter.report(e, connection.requestInfo, LogCategory.EXCEPTIONS, this.serverUrl, "serverRequest");
			e.printStackTrace();
		}
	}

}
