package com.zensalix.supermaxadventure.support;

import java.util.HashMap;

/** The game's view of its ads: loading them, their status, and the retries per level. */
public final class Ads {
	private static Ads instance;
	/** Try-again boards shown per level number. */
	public HashMap<Integer, Integer> retryCounts = new HashMap<Integer, Integer>();

	public static Ads instance() {
		if (instance == null) {
			instance = new Ads();
		}
		return instance;
	}

	/** Starts loading the interstitial and the video ad, if they are not ready. */
	public static void prepareAds() {
		// Reads the field directly, so MainGame must have set the controller before this runs.
		AdController ads = AdManager.getInstance().adController;
		// These tags must match those passed to showInterstitial and isAdReady.
		ads.loadAd("intersitial_group");
		ads.loadAd("video_group");
	}

	/** Which ads are ready, for the log. */
	public static String getAdStatus() {
		AdManager ads = AdManager.getInstance();
		return "interstitial " + ads.isAdReady("intersitial_group") + ", video " + ads.isAdReady("video_group");
	}
}
