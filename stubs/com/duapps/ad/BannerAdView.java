package com.duapps.ad;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the DU ad SDK's banner: a plain View that shows nothing. With no network to wait
 * for, a load ends at once and tells the listener set by then.
 */
public class BannerAdView extends View {
	private BannerAdListener listener;

	public BannerAdView(Context context) {
		super(context);
	}

	public void setPlacementIdAndLoad(int placementId) {
		load();
	}

	public void load() {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public void setBannerListener(BannerAdListener listener) {
		this.listener = listener;
	}
}
