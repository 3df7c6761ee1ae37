/*
 * Runnable posted to the UI thread. It starts a ClickTask for the controller's activity, ad,
 * listener and click URL, with a CloseCallback that finishes the activity when the task is done.
 */
package com.revmob.fullscreen;

import android.os.AsyncTask;
import android.os.Build;

import com.revmob.common.ClickTask;

final class AdLoader implements Runnable {

	final FullscreenController controller;
	
	AdLoader(FullscreenController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		ClickTask asyncTask = new ClickTask(this.controller.activity, this.controller.activity.ad, this.controller.activity.listener, new CloseCallback(this), this.controller.clickUrl); 
		// From Honeycomb on, execute runs tasks one at a time, so the pool executor lets this
		// click run in parallel.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		} else {
			asyncTask.execute(new Void[0]); 
		}		
	}

}
