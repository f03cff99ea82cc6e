package com.ads;

import android.app.Activity;

/**
 * Stand-in for AdCenter's interstitial runnable (an anonymous class there): shows the
 * interstitial over the launcher and reports it to the gallery.
 */
public class AdCenter$4 implements Runnable {
	private final AdCenter center;
	private final String galleryId;

	public AdCenter$4(AdCenter center, String galleryId) {
		this.center = center;
		this.galleryId = galleryId;
	}

	@Override
	public void run() {
		// AndroidLauncher.getInstance()
		center.interstitialAd.show((Activity) AdCenter.game(AdCenter.LAUNCHER, null, null, null, null));
		AdCenter.notifyResult(galleryId, "shown");
	}
}
