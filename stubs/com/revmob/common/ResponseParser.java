// Stand-in for the ad SDK's ResponseParser (outside code that can't be had).
package com.revmob.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ResponseParser {

	/** Hands the body on if it is a JSON object or array; throws JSONException otherwise. */
	public String parse(String body) throws JSONException {
		Object value = new JSONTokener(body).nextValue();
		if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
			throw new JSONException("Not a JSON object or array: " + body);
		}
		return body;
	}
}
