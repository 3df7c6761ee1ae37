/*
 * Starts FullscreenActivity under Robolectric with an image or HTML AdModel, then checks the
 * layout, clicks, closes and opened intents. The ad and listener are passed through static fields
 * that onCreate reads. Tests drive HTML ads by calling the web view client directly, as a tap or
 * page load would. A click opens its address through an AsyncTask and then the activity finishes,
 * so assertOpened idles the main looper until it is finishing.
 */
package com.revmob;

import static com.revmob.AdTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.revmob.ads.fullscreen.model.AdModel;
import com.revmob.fullscreen.FullscreenCardView;
import com.revmob.fullscreen.FullscreenImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** FullscreenActivity started with an image or HTML ad. */
@RunWith(AdTestRunner.class)
public class FullscreenAdTest {

	/**
	 * Counted across every activity a test shows, so a test that shows two ads adds up both.
	 */
	private int clicks;
	private int closes;

	private FullscreenActivity show(AdModel ad) {
		// Must be set before buildActivity, because onCreate copies them.
		FullscreenActivity.nextAd = ad;
		FullscreenActivity.nextListener = new AdListener() {
			@Override
			public void onAdClicked() {
				clicks++;
			}

			@Override
			public void onAdClosed() {
				closes++;
			}
		};
		return Robolectric.buildActivity(FullscreenActivity.class).setup().get();
	}

	private static AdModel imageAd(boolean fullscreen, int displayMode) {
		AdModel ad = new AdModel("img", null, null, "https://ads.test/click");
		// A portrait bitmap only, which is also what getBitmap falls back to for landscape.
		ad.portraitImage = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
		ad.fullscreen = fullscreen;
		ad.displayMode = displayMode;
		return ad;
	}

	private static ImageView imageOf(FullscreenActivity activity) {
		// The image is the first child of the image ad view.
		return (ImageView) ((FullscreenImageView) activity.adView).getChildAt(0);
	}

	private static AdModel htmlAd(boolean skippable) {
		AdModel ad = new AdModel("html", "https://ads.test/card/", null, "https://ads.test/click");
		ad.htmlData = "<html><body><a href='#click'>Get it</a></body></html>";
		ad.skippable = skippable;
		return ad;
	}

	/** Asks the ad's web view to follow url, as a tap on a link in the page does. */
	private static boolean follow(FullscreenActivity activity, String url) {
		WebView view = (WebView) activity.adView;
		// True means the ad handled the address and the web view should not load it.
		return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
	}

	private static void assertOpened(FullscreenActivity activity, String url) throws InterruptedException {
		// The activity finishes once the click task is done, so by then the view intent has been
		// started.
		idleUntil(activity::isFinishing);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(url, opened.getDataString());
	}

	@Test
	public void fullscreenImageIsDisplaySizedAndATapClicksOnce() throws Exception {
		AdModel ad = imageAd(true, 0);
		ad.borderWidth = 40;
		FullscreenActivity activity = show(ad);
		FullscreenImageView view = (FullscreenImageView) activity.adView;
		ImageView image = imageOf(activity);
		assertSame(activity.layout, view.getParent());
		// The border of 40 given in the model becomes 28 on the view.
		assertEquals(28, view.borderWidth);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, image.getLayoutParams().width);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, image.getLayoutParams().height);
		assertSame(ad.portraitImage, ((BitmapDrawable) image.getDrawable()).getBitmap());
		assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());

		assertTrue(activity.layout.isClickable());
		assertTrue(image.performClick());
		assertFalse(activity.layout.isClickable());
		assertEquals(1, clicks);
		assertOpened(activity, "https://ads.test/click");
		assertFalse(image.performClick());
		assertEquals(1, clicks);
	}

	@Test
	public void imageIsStretchedInDisplayModeOneElseCropped() {
		ImageView modeOne = imageOf(show(imageAd(false, 1)));
		// Display mode 1 fills the parent and stretches, while mode 0 without fullscreen is
		// cropped to the centre.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, modeOne.getLayoutParams().width);
		assertEquals(ImageView.ScaleType.FIT_XY, modeOne.getScaleType());
		assertEquals(ImageView.ScaleType.CENTER_CROP, imageOf(show(imageAd(false, 0))).getScaleType());
	}

	@Test
	public void htmlAdShowsWhenLoadedClicksOnClickAndIgnoresOtherAddresses() throws Exception {
		FullscreenActivity activity = show(htmlAd(false));
		assertTrue(activity.adView instanceof FullscreenCardView);
		// The HTML ad stays hidden until onPageFinished reports the page loaded.
		assertEquals(View.INVISIBLE, activity.contentView.getVisibility());
		WebView web = (WebView) activity.adView;
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageFinished(web, "https://ads.test/card/");
		assertEquals(View.VISIBLE, activity.contentView.getVisibility());

		// Another address under the base is handled but neither clicks nor closes. Only "#click"
		// clicks, and it opens the ad's clickUrl.
		assertTrue(follow(activity, "https://ads.test/card/more"));
		assertEquals(0, clicks + closes);
		assertTrue(follow(activity, "https://ads.test/card/#click"));
		assertEquals(1, clicks);
		assertOpened(activity, "https://ads.test/click");
		assertEquals(0, closes);
	}

	@Test
	public void skippableAdClosesOnSkipAndClicksAnyOtherAddress() throws Exception {
		// A skippable ad closes on "inneractive-skip". Any other address counts as a click, opens
		// that address itself and returns false.
		assertTrue(follow(show(htmlAd(true)), "https://ads.test/card/inneractive-skip"));
		assertEquals(1, closes);
		FullscreenActivity activity = show(htmlAd(true));
		assertFalse(follow(activity, "https://shop.test/item"));
		assertEquals(1, clicks);
		assertOpened(activity, "https://shop.test/item");
	}

	@Test
	public void closeHappensOnceThenTheExitAnimationEndsTheActivity() throws Exception {
		FullscreenActivity activity = show(htmlAd(false));
		// "#close" closes once and starts an exit animation. The activity finishes only when that
		// animation ends, and later clicks and closes are ignored.
		assertTrue(follow(activity, "https://ads.test/card/#close"));
		assertEquals(1, closes);
		assertFalse(activity.isFinishing());
		assertNotNull(((View) activity.adView).getAnimation());
		idleUntil(activity::isFinishing);
		follow(activity, "https://ads.test/card/#close");
		follow(activity, "https://ads.test/card/#click");
		assertEquals(1, closes);
		assertEquals(0, clicks);
	}

	@Test
	public void closeOverrideRemovesTheViewsAndEndsAtOnce() {
		AdModel ad = htmlAd(false);
		// With a close override, the views are removed and the activity finishes at once, without
		// an exit animation.
		ad.closeOverride = "app";
		FullscreenActivity activity = show(ad);
		assertTrue(follow(activity, "https://ads.test/card/#close"));
		assertEquals(1, closes);
		assertEquals(0, activity.layout.getChildCount());
		assertTrue(activity.isFinishing());
		assertNull(((View) activity.adView).getAnimation());
	}
}
