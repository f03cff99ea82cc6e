package com.duapps.ad;

import android.app.Activity;
import android.content.Context;

import com.duapps.ad.base.DuAdNetwork;

/**
 * Stand-in for the DU ad SDK's interstitial. It loads at once; shown, it covers the activity
 * until it is dismissed, and must be loaded again.
 */
public class InterstitialAd {
	private Listener listener;
	private boolean ready;

	public InterstitialAd(Context context, int placementId) {
	}

	public void setInterstitialListener(Listener listener) {
		this.listener = listener;
	}

	public void load() {
		ready = true;
		listener.onAdLoaded();
	}

	public boolean isReadyToShow() {
		return ready;
	}

	public void show(Activity activity) {
		ready = false;
		DuAdNetwork.cover(activity, listener::onAdPresent, listener::onAdDismissed);
	}

	/** What the interstitial tells its owner. */
	public interface Listener {
		void onAdLoaded();

		void onAdPresent();

		void onAdDismissed();
	}
}
