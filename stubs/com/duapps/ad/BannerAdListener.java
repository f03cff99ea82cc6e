package com.duapps.ad;

/** Stand-in for the DU ad SDK's banner listener. */
public interface BannerAdListener {
	void onAdLoaded();

	void onError(String errorMsg);

	void onClick();
}
