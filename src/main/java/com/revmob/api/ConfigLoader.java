/*
 * Builds a fresh ResourceManager for the config manager. When the server client has downloads
 * enabled, it starts fetching the download file unless the default preferences already flag the
 * current download version as done. As a Runnable, it runs on whatever thread it is posted to.
 */
package com.revmob.api;

import android.preference.PreferenceManager;

import com.revmob.common.FileDownloadTask;
import com.revmob.common.ResourceManager;
import com.revmob.common.ServerClient;

final class ConfigLoader implements Runnable {

	private ConfigManager configManager;

	ConfigLoader(ConfigManager configManager) {
		this.configManager = configManager;
	}

	@Override
	public final void run() {
		this.configManager.resourceManager = new ResourceManager(this.configManager.context, this.configManager.identifier);
		ResourceManager manager = this.configManager.resourceManager;
		if (ServerClient.isDownloadEnabled()) {
			// completed is reset before the preference check, so it is false even when the
			// download is skipped.
			manager.completed = false;
			// The key joins the prefix with the download version, so a new version reads as not
			// yet fetched even if an older one was.
			manager.preferenceKey = manager.keyPrefix + ServerClient.getDownloadVersion();
			manager.preferences = PreferenceManager.getDefaultSharedPreferences(manager.context);
			if (!manager.preferences.getBoolean(manager.preferenceKey, false)) {
				String url = ServerClient.getDownloadUrl();
				if (url != null && url.length() > 0) {
					// 47 is '/': the file name is the last path segment
					String fileName = url.substring(url.lastIndexOf(47) + 1);
					manager.downloadTask = new FileDownloadTask(manager.context, url, fileName, manager);
					manager.downloadTask.execute(new String[0]);
				}
			}
		}
	}
}
