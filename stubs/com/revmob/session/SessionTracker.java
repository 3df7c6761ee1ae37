// Stand-in for the ad SDK's SessionTracker (outside code that can't be had).
package com.revmob.session;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class SessionTracker {

	private static final Set<String> impressions = new HashSet<String>();
	private static volatile String identifier = null;

	/** Works out this install's identifier off the caller's thread. */
	public static final Thread loaderThread = new Thread(new Runnable() {
		@Override
		public void run() {
			identifier = UUID.randomUUID().toString();
		}
	});

	static {
		loaderThread.start();
	}

	private SessionTracker() {
	}

	public static synchronized void registerImpression(String appId, String sessionId) {
		impressions.add(appId + "/" + sessionId);
	}

	public static synchronized boolean isImpressionRegistered(String appId, String sessionId) {
		return impressions.contains(appId + "/" + sessionId);
	}

	/** The identifier is complete only once loaderThread has finished. */
	public static String getIdentifier() {
		return identifier;
	}
}
