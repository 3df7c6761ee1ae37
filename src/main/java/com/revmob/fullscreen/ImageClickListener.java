/*
 * Handles the first tap on the ad image. It removes itself from the image view so later taps do
 * nothing, then hands the click to the controller.
 */
package com.revmob.fullscreen;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {

	private FullscreenImageView view;
	private FullscreenController controller;

	ImageClickListener(FullscreenImageView view, FullscreenController controller) {
		this.view = view;
		this.controller = controller;
	}
	
	@Override
	public final void onClick(View clickedView) {
		view.imageView.setOnClickListener(null);
		controller.handleClick();
	}

}
