package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.files.FileHandle;
import com.zensalix.supermaxadventure.resource.WaitingButton;

import java.util.HashMap;
import java.util.Locale;

/**
 * What the platform does for the game: files, ads, purchases, rewards, messages, analytics and
 * focus listeners. AdManager hands the game's calls on to it.
 */
public interface AdController {
	/**
	 * Must not return null, because AdManager.getFile calls exists() on the result.
	 */
	FileHandle getFile(String name);

	boolean isAdReady(String tag);

	void loadAd(String tag);

	/**
	 * tag names the ad group to show. galleryId is the name its result is reported under.
	 */
	void showAd(String tag, String galleryId);

	void showBanner();

	void hideBanner();

	void showNativeAd();

	void hideNativeAd();

	void showRewardAd(String rewardAdGallaryId, boolean showAd, String galleryId, int galleryNum);

	/**
	 * AdManager.addItem drops the boolean result.
	 */
	boolean handleReward(String name, int amount);

	void removeAds();

	void buyCoins(int coinAmount, WaitingButton button);

	void buyGems(int gemAmount, WaitingButton button);

	Locale getLocale();

	/**
	 * Read as network availability by AdManager.isNetworkAvailable.
	 */
	boolean checkStatus();

	void showMessage(String mesg);

	void sendEmptyMessage();

	void addFocusListener(FocusChangeListener listener);

	void removeFocusListener(FocusChangeListener listener);

	void logEventWithParams(String name, HashMap<String, String> map);

	void logEvent(String name);

	boolean isSupported();
}
