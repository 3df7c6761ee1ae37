// Stand-in for the ad SDK's ErrorReporter (outside code that can't be had): it only logs.
package com.revmob.common;

import android.util.Log;

public final class ErrorReporter {

	private ErrorReporter() {
	}

	public static void report(Throwable error, String requestInfo, LogCategory category, String url, String where) {
		Log.e("[ads]", category + " in " + where + " (" + url + ", " + requestInfo + ")", error);
	}
}
