/** Stand-in for the game's ad server (banner, interstitial, free cash over AdColony): shows plain "Ad" views on the game layout. Not the real SDK. */
package com.solsatra.android.ANMP.GloftTRHM;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

public class AdServer {

	/** Kind of ad the game asked for last; the game sets it before each call. */
	public static int adType;

	/** True once an offer has arrived. Nothing arrives by itself here, so it stays false. */
	public boolean freeCashReady = false;

	final GameActivity activity;
	final int mode;

	RelativeLayout layout;
	AdColonyAdListener listener;

	TextView bannerView;
	TextView fullScreenView;
	AdColonyAd currentAd;
	/** Offers asked for with loadFreeCash. */
	int freeCashRequests = 0;

	public AdServer(GameActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	public void init(RelativeLayout layout) {
		this.layout = layout;
		listener = new AdServerListener(this);
	}

	/** Adds a banner at the bottom of the layout unless one is already shown. */
	public void showBanner(final RelativeLayout target) {
		activity.runOnUiThread(() -> {
			if (target == null || (bannerView != null && bannerView.getParent() != null)) {
				return;
			}
			bannerView = makeAdView();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			target.addView(bannerView, params);
		});
	}

	public void hideBanner() {
		activity.runOnUiThread(() -> {
			if (bannerView != null) {
				removeFromParent(bannerView);
				bannerView = null;
			}
		});
	}

	public void showInterstitial() {
		activity.runOnUiThread(() -> showFullScreen());
	}

	/** Asks for an offer. Nothing answers here, so freeCashReady is left as it is. */
	public void loadFreeCash() {
		freeCashRequests++;
	}

	public void showFreeCash() {
		activity.runOnUiThread(() -> showFullScreen());
	}

	/** Closes a shown full-screen ad; false when there is none, so the back key goes on. */
	public boolean handleBackPressed() {
		if (fullScreenView == null) {
			return false;
		}
		removeFromParent(fullScreenView);
		fullScreenView = null;
		AdColonyAd ad = currentAd;
		currentAd = null;
		if (listener != null) {
			listener.onAdColonyAdAttemptFinished(ad);
		}
		return true;
	}

	/** Puts one full-screen ad over the layout and tells the listener it started. */
	private void showFullScreen() {
		if (layout == null || fullScreenView != null) {
			return;
		}
		fullScreenView = makeAdView();
		fullScreenView.setClickable(true); // keeps touches off the game below
		layout.addView(fullScreenView, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		currentAd = new AdColonyAd();
		if (listener != null) {
			listener.onAdColonyAdStarted(currentAd);
		}
	}

	private TextView makeAdView() {
		TextView view = new TextView(activity);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.DKGRAY);
		return view;
	}

	private static void removeFromParent(TextView view) {
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
