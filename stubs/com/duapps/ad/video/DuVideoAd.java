package com.duapps.ad.video;

import android.app.Activity;
import android.content.Context;

import com.duapps.ad.base.DuAdNetwork;

/**
 * Stand-in for the DU ad SDK's rewarded video. It loads at once; played, it covers the activity
 * and is watched to its end, and must be loaded again.
 */
public class DuVideoAd {
	private Listener listener;
	private boolean playable;

	DuVideoAd() {
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void load() {
		playable = true;
		listener.onAdLoaded();
	}

	public boolean isAdPlayable() {
		return playable;
	}

	/** context: the activity the video covers. */
	public void playAd(Context context) {
		playable = false;
		DuAdNetwork.cover((Activity) context, listener::onAdStart, () -> listener.onAdEnd(true));
	}

	/** What the video tells its owner; onAdEnd says whether it was watched for the reward. */
	public interface Listener {
		void onAdLoaded();

		void onAdStart();

		void onAdEnd(boolean rewarded);
	}
}
