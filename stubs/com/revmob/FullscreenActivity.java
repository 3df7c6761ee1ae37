// Stand-in for the ad SDK's FullscreenActivity (outside code that can't be had).
package com.revmob;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.revmob.ads.fullscreen.model.AdModel;
import com.revmob.common.WebViewListener;
import com.revmob.fullscreen.ClickFullscreenController;
import com.revmob.fullscreen.FullscreenCardView;
import com.revmob.fullscreen.FullscreenController;
import com.revmob.fullscreen.FullscreenImageView;
import com.revmob.fullscreen.Refreshable;
import com.revmob.fullscreen.SkippableFullscreenController;

/** Shows one fullscreen ad. The caller sets nextAd and nextListener, then starts the activity. */
public class FullscreenActivity extends Activity {

	public static AdModel nextAd = null;
	public static AdListener nextListener = null;

	public RelativeLayout layout;
	public AdModel ad;
	public AdListener listener;
	public Refreshable adView;
	public View contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.ad = nextAd;
		this.listener = nextListener;
		this.layout = new RelativeLayout(this);
		// The ad takes every touch on the screen until it is clicked or closed.
		this.layout.setClickable(true);
		setContentView(this.layout);
		if (this.ad.htmlData != null) {
			WebViewListener controller = this.ad.skippable ? new SkippableFullscreenController(this) : new ClickFullscreenController(this);
			FullscreenCardView card = new FullscreenCardView(this, this.ad.htmlData, this.ad.htmlUrl, controller);
			card.setVisibility(View.INVISIBLE);
			this.adView = card;
		} else {
			this.adView = new FullscreenImageView(this, this.ad, new FullscreenController(this), this.ad.fillsScreen(), this.ad.borderWidth);
		}
		this.contentView = (View) this.adView;
		this.layout.addView(this.contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public void onAdClicked() {
		if (this.listener != null) {
			this.listener.onAdClicked();
		}
	}

	/** The HTML ad shows once its page has loaded. */
	public void onContentLoaded() {
		this.contentView.setVisibility(View.VISIBLE);
	}
}
