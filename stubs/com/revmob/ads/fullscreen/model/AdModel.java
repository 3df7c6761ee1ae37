// Stand-in for the ad SDK's fullscreen ad model (outside code that can't be had).
package com.revmob.ads.fullscreen.model;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.revmob.api.AdResponse;

/** A fullscreen ad: an image (one per orientation) or HTML, with its click address. */
public class AdModel extends AdResponse {

	public static class AnimationConfig {
		public Animation getExitAnimation() {
			Animation fade = new AlphaAnimation(1f, 0f);
			fade.setDuration(300);
			return fade;
		}
	}

	public Bitmap portraitImage = null;
	public Bitmap landscapeImage = null;
	public String htmlData = null;
	public boolean skippable = false;
	public boolean fullscreen = false;
	public int borderWidth = 0;
	public int displayMode = 0;
	public String clickUrl = null;
	public String closeOverride = null;
	public AnimationConfig animationConfig = new AnimationConfig();

	public AdModel(String adId, String htmlUrl, String videoUrl, String clickUrl) {
		super(adId, htmlUrl, videoUrl, false, null, true);
		this.clickUrl = clickUrl;
	}

	public Bitmap getBitmap(int orientation) {
		if (orientation == Configuration.ORIENTATION_LANDSCAPE && this.landscapeImage != null) {
			return this.landscapeImage;
		}
		return this.portraitImage;
	}

	public boolean fillsScreen() {
		return this.fullscreen;
	}
}
