// Stand-in for the ad SDK's FullscreenAnimationListener (outside code that can't be had).
package com.revmob;

import android.view.animation.Animation;

/** Ends the activity when the exit animation ends. */
public final class FullscreenAnimationListener implements Animation.AnimationListener {

	private final FullscreenActivity activity;

	public FullscreenAnimationListener(FullscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.activity.finish();
	}
}
