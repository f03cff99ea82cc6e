package com.ads;

import com.melvezo.videogame.adventure.kids.AndroidLauncher;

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
		center.interstitialAd.show(AndroidLauncher.getInstance());
		AdCenter.notifyResult(galleryId, "shown");
	}
}
