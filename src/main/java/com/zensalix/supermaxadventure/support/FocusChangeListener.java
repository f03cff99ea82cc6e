package com.zensalix.supermaxadventure.support;

/** Told when the game's window gains or loses focus, as when an ad opens or closes over it. */
public interface FocusChangeListener {
	/**
	 * hasFocus is false while something covers the window; AdsTest sees it false after an
	 * interstitial.
	 */
	void onWindowFocusChanged(boolean hasFocus);
}
