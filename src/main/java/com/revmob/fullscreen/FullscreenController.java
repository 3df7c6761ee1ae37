/*
 * Guards a fullscreen ad so only the first click or close acts. The closing flag is set by
 * whichever comes first, and later calls return true at once. A click disables the layout, reports
 * the click and posts an AdLoader to the UI thread. A close tells the listener, then either plays
 * the exit animation or removes the views and finishes.
 */
package com.revmob.fullscreen;

import android.view.View;
import android.view.animation.Animation;

import com.revmob.FullscreenActivity;
import com.revmob.FullscreenAnimationListener;

public class FullscreenController {

	private boolean closing = false;
	
	/**
	 * Read by AdLoader; it stays null unless handleClickUrl sets it.
	 */
	protected String clickUrl = null;
	
	protected final FullscreenActivity activity; 
	
	public FullscreenController(FullscreenActivity activity) {
		this.activity = activity;
	}

	private boolean beginCloseOnce() {
		if(this.closing) {
			return true;
		}
		this.closing = true;
		this.activity.layout.setClickable(false);
		this.activity.onAdClicked();
		return false;
	}
	private void loadOnUiThread() {
		activity.runOnUiThread(new AdLoader(this));
	}
	
	public final boolean handleClick() {
		// beginCloseOnce returns false only on the first call, so the loader is posted at most
		// once.
		if(!beginCloseOnce()) {
			loadOnUiThread();
		}
		return true;
	}

	public final boolean handleClickUrl(String url) {
		if(!beginCloseOnce()) {
			clickUrl = url;
			loadOnUiThread();
		}
		return true;
	}
	
	public final boolean closeAd() {
		if(this.closing) {
			return true;
		}
		this.closing = true;
		
		if(activity.listener != null) {
			activity.listener.onAdClosed();
		}

		final FullscreenActivity act = activity;
		if(act.ad.closeOverride == null) {
			Animation animation = act.ad.animationConfig.getExitAnimation();
			((View) act.adView).setAnimation(animation);
			animation.setAnimationListener(new FullscreenAnimationListener(act));
			((View) act.adView).startAnimation(animation);
		} else {
			act.layout.removeView(act.contentView);
			act.layout.removeAllViews();
			act.finish();
		}

		return true;
	}
}
