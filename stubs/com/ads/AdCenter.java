package com.ads;

import android.os.Handler;
import android.util.Log;

import com.duapps.ad.InterstitialAd;
import com.duapps.ad.video.DuVideoAd;
import com.zensalix.supermaxadventure.support.AdManager;

import java.util.HashMap;

/**
 * Stand-in for the studio's ad centre around the DU ad SDK: holds the interstitial and the
 * rewarded video, and hands ad results and rewards to the game.
 */
public class AdCenter {
	public static final String TAG = "AdCenter";
	private static final AdCenter instance = new AdCenter();
	/** A main-looper handler, set by the application. */
	public static Handler handler;
	/** The gallery (an analytics event name) that asked for the last ad. */
	public static String galleryId;
	/** The gallery whose reward the next watched video gives, and its amount. */
	public static String rewardGalleryId;
	public static int rewardGalleryNum;
	/** Why the last ad asked for was not ready: 1, none loaded. */
	public static int status;
	public DuVideoAd videoAd;
	public InterstitialAd interstitialAd;

	public static AdCenter getInstance() {
		return instance;
	}

	/** Whether the ad of the tag ("intersitial_group" or "video_group") can be shown. */
	public boolean isAdReady(String tag) {
		boolean ready = "intersitial_group".equals(tag)
				? interstitialAd != null && interstitialAd.isReadyToShow()
				: "video_group".equals(tag) && videoAd != null && videoAd.isAdPlayable();
		if (!ready) {
			status = 1;
		}
		return ready;
	}

	/** Logs the ad result as the gallery's analytics event, with "result". */
	public static void notifyResult(String galleryId, String result) {
		Log.d(TAG, galleryId + " result " + result);
		if (galleryId != null) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("result", result);
			AdManager.getInstance().logEvent(galleryId, params);
		}
	}
}
