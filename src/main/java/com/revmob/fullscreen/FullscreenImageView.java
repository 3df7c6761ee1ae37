/*
 * Shows the ad image inside a RelativeLayout and hands clicks to the fullscreen controller. In
 * fullscreen mode the image is sized to the display's pixels, and onDraw shifts the canvas by
 * translateX and translateY, which callers may change. Otherwise it matches its parent and is
 * never shifted. refreshImage picks the bitmap for the current orientation and a scale type, and
 * also runs when the image view is created.
 */
package com.revmob.fullscreen;

import android.app.Activity;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.revmob.ads.fullscreen.model.AdModel;

public final class FullscreenImageView extends RelativeLayout implements Refreshable {
	
	private int screenWidth;
	private int screenHeight;
	public boolean fullscreen = false;
	public int borderWidth = 0;
	/**
	 * Upper bound for borderWidth: a requested 40 is stored as 28, while 10 stays 10.
	 */
	private int maxBorder = 28;
	public int offsetX = -999;
	public int offsetY = -999;
	public int translateY = 0;
	public int translateX = 0;
	
	private AdModel adModel;
	ImageView imageView;
	
	public FullscreenImageView(Activity activity, AdModel adModel, FullscreenController controller, boolean fullscreen, int borderWidth) {
		super(activity);		
		
		this.adModel = adModel;
		this.fullscreen = fullscreen;
		this.borderWidth = (borderWidth > maxBorder) ? maxBorder : borderWidth;
		
        if(this.fullscreen) {
        	DisplayMetrics metrics = new DisplayMetrics();
    		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    		this.screenWidth = metrics.widthPixels;
    		this.screenHeight = metrics.heightPixels;
    		this.translateX = 0;
    		this.translateY = 0;
        	// Layouts skip onDraw by default; this lets the translation in onDraw take effect.
        	setWillNotDraw(false);
        	
    		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(this.screenWidth, this.screenHeight);
    		setGravity(Gravity.TOP);
    		relativeLayoutParams.leftMargin = 0;
    		relativeLayoutParams.topMargin = 0;
    		this.addView(this.createImageView(controller), relativeLayoutParams);
        } else {
        	RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    		this.addView(this.createImageView(controller), relativeLayoutParams);
        }
	}
	
	private View createImageView(FullscreenController controller) {
		this.imageView = new ImageView(getContext());
		// Runs after imageView is assigned, because refreshImage does nothing while it is null.
		this.refreshImage();
		this.imageView.setOnClickListener(new ImageClickListener(this, controller));
		return this.imageView;
	}
	
	@Override
	public final void refreshImage() {
		if(this.imageView != null) {
			// The orientation is read on every refresh, so calling this after a rotation swaps in
			// the bitmap for the new orientation.
			int orientation = this.getResources().getConfiguration().orientation;			
			this.imageView.setImageBitmap(this.adModel.getBitmap(orientation));
			// FIT_XY stretches the bitmap to the view when the model fills the screen or its
			// display mode is 1. Otherwise CENTER_CROP keeps its proportions and crops the
			// overflow.
			if(this.adModel.fillsScreen() || this.adModel.displayMode == 1) {
				this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
		}
	}
	
    @Override
    protected final void onDraw(Canvas canvas) {
		if(this.fullscreen) {
			// The shift applies only in fullscreen; translateX 0 and translateY 0 leave the
			// drawing in place.
			canvas.translate(this.translateX, this.translateY);
		}
		super.onDraw(canvas);
    }

}
