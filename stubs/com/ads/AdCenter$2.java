package com.ads;

import android.util.Log;

import com.duapps.ad.video.DuVideoAd;
import com.zensalix.supermaxadventure.support.AdManager;

/**
 * Stand-in for AdCenter's video listener (an anonymous class there): a video watched for a
 * reward gives the reward gallery its amount; then the next video loads.
 */
public class AdCenter$2 implements DuVideoAd.Listener {
	private final AdCenter center;

	public AdCenter$2(AdCenter center) {
		this.center = center;
	}

	@Override
	public void onAdLoaded() {
		Log.d(AdCenter.TAG, "video loaded");
	}

	@Override
	public void onAdStart() {
		Log.d(AdCenter.TAG, "video start");
	}

	@Override
	public void onAdEnd(boolean rewarded) {
		if (rewarded && AdCenter.rewardGalleryId != null) {
			AdManager.getInstance().addItem(AdCenter.rewardGalleryId, AdCenter.rewardGalleryNum);
			AdCenter.rewardGalleryId = null;
		}
		center.videoAd.load();
	}
}
