package com.ads;

import android.util.Log;

import com.duapps.ad.InterstitialAd;

/**
 * Stand-in for AdCenter's interstitial listener (an anonymous class there): a dismissed
 * interstitial is loaded again.
 */
public class AdCenter$3 implements InterstitialAd.Listener {
	private final AdCenter center;

	public AdCenter$3(AdCenter center) {
		this.center = center;
	}

	@Override
	public void onAdLoaded() {
		Log.d(AdCenter.TAG, "interstitial loaded");
	}

	@Override
	public void onAdPresent() {
		Log.d(AdCenter.TAG, "interstitial shown");
	}

	@Override
	public void onAdDismissed() {
		center.interstitialAd.load();
	}
}
