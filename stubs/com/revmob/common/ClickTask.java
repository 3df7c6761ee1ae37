// Stand-in for the ad SDK's ClickTask (outside code that can't be had).
package com.revmob.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.revmob.AdListener;
import com.revmob.ads.fullscreen.model.AdModel;

/** Opens the click address (the given one, else the ad's) in a viewer, then tells the task listener. */
public class ClickTask extends AsyncTask<Void, Void, String> {

	private final Activity activity;
	private final AdModel ad;
	private final ClickTaskListener taskListener;
	private final String clickUrl;

	public ClickTask(Activity activity, AdModel ad, AdListener listener, ClickTaskListener taskListener, String clickUrl) {
		this.activity = activity;
		this.ad = ad;
		this.taskListener = taskListener;
		this.clickUrl = clickUrl;
	}

	@Override
	protected String doInBackground(Void... ignored) {
		return this.clickUrl != null ? this.clickUrl : this.ad.clickUrl;
	}

	@Override
	protected void onPostExecute(String url) {
		if (url != null) {
			try {
				this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (ActivityNotFoundException e) {
				Log.w("[ads]", "Nothing opens " + url);
			}
		}
		this.taskListener.onFinished();
	}
}
