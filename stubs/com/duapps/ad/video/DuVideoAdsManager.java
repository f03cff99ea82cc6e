package com.duapps.ad.video;

import android.content.Context;

/** Stand-in for the DU ad SDK's video ad factory. */
public class DuVideoAdsManager {
	public static DuVideoAd getVideoAd(Context context, int placementId) {
		return new DuVideoAd();
	}
}
