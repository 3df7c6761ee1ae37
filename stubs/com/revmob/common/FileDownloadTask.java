// Stand-in for the ad SDK's FileDownloadTask (outside code that can't be had).
package com.revmob.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/** Downloads url into the app's files as fileName; on success marks the manager done. */
public class FileDownloadTask extends AsyncTask<String, Void, Boolean> {

	private final Context context;
	private final String url;
	private final String fileName;
	private final ResourceManager manager;

	public FileDownloadTask(Context context, String url, String fileName, ResourceManager manager) {
		this.context = context;
		this.url = url;
		this.fileName = fileName;
		this.manager = manager;
	}

	@Override
	protected Boolean doInBackground(String... ignored) {
		File target = new File(this.context.getFilesDir(), this.fileName);
		try (InputStream in = new URL(this.url).openStream()) {
			Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			Log.w("[ads]", "Download of " + this.url + " failed", e);
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean done) {
		if (done) {
			this.manager.completed = true;
			this.manager.preferences.edit().putBoolean(this.manager.preferenceKey, true).commit();
		}
	}
}
