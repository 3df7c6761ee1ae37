// Stand-in for the ad SDK's ServerClient (outside code that can't be had): posts with Apache HttpClient.
package com.revmob.common;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class ServerClient {

	/** The ad server's address (scheme, host, port), set by the caller; a request's path is added to it. */
	public static String serverAddress = System.getProperty("adserver.address");

	/** Config download settings, set by the caller. */
	public static boolean downloadEnabled = false;
	public static String downloadVersion = null;
	public static String downloadUrl = null;

	public String requestInfo = null;

	/** Posts body as JSON to url; the answer's entity is buffered. Null when nothing answers. */
	public HttpResponse post(String url, String body) {
		this.requestInfo = "POST " + url;
		RequestConfig config = RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(10000).build();
		try (CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config).build()) {
			HttpPost request = new HttpPost(url);
			request.setEntity(new StringEntity(body == null ? "" : body, ContentType.APPLICATION_JSON));
			HttpResponse response = client.execute(request);
			if (response.getEntity() != null) {
				response.setEntity(new BufferedHttpEntity(response.getEntity()));
			}
			return response;
		} catch (IOException | RuntimeException e) {
			this.requestInfo += " failed: " + e;
			return null;
		}
	}

	public static String readEntity(HttpEntity entity) {
		try {
			return entity == null ? null : EntityUtils.toString(entity, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public static boolean isDownloadEnabled() {
		return downloadEnabled;
	}

	public static String getDownloadVersion() {
		return downloadVersion;
	}

	public static String getDownloadUrl() {
		return downloadUrl;
	}
}
