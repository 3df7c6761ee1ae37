// Stand-in for the ad SDK's ResourceManager (outside code that can't be had).
package com.revmob.common;

import android.content.Context;
import android.content.SharedPreferences;

public class ResourceManager {

	public final Context context;
	public final String keyPrefix;
	public String preferenceKey = null;
	public SharedPreferences preferences = null;
	public volatile boolean completed = false;
	public FileDownloadTask downloadTask = null;

	public ResourceManager(Context context, String identifier) {
		this.context = context;
		this.keyPrefix = "config_downloaded_" + identifier + "_";
	}
}
