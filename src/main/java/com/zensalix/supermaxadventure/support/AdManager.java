/*
 * A lazily created singleton that forwards each call to its public adController field, directly or
 * through another method of this class. That field must be set before any call other than
 * getInstance or instance; otherwise the forwarding call throws NullPointerException. Several
 * methods are second names for others: getConfigFile and resolveFile reach getFile, trackEvent
 * reaches the two-argument logEvent, preloadInterstitial reaches loadInterstitial, and showMessage
 * and showNetworkError reach showToast.
 */
package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.files.FileHandle;
import com.zensalix.supermaxadventure.resource.WaitingButton;

import java.util.HashMap;

/**
 * The game's door to the platform: each call is handed on to the AdController that MainGame
 * stores here.
 */
public final class AdManager {
	private static AdManager instance;
	public AdController adController;

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public static AdManager instance() {
		return getInstance();
	}

	/** A file of the game's assets, or null when there is none. */
	public FileHandle getFile(String name) {
		FileHandle file = adController.getFile(name);
		// A name with no existing file gives null rather than the controller's handle, so callers
		// must check for null before reading.
		return file.exists() ? file : null;
	}

	public FileHandle getConfigFile(String name) {
		return getFile(name);
	}

	public FileHandle resolveFile(String name) {
		return getFile(name);
	}

	public void logEvent(String name) {
		adController.logEvent(name);
	}

	public void logEvent(String name, HashMap<String, String> map) {
		adController.logEventWithParams(name, map);
	}

	public void trackEvent(String name, HashMap<String, String> map) {
		logEvent(name, map);
	}

	public void loadInterstitial(String tag) {
		adController.loadAd(tag);
	}

	public void preloadInterstitial(String tag) {
		loadInterstitial(tag);
	}

	public boolean isAdReady(String tag) {
		return adController.isAdReady(tag);
	}

	public void showInterstitial(String tag) {
		// With one argument the tag doubles as the gallery id, so showInterstitial("x") loads from
		// and reports under "x".
		showInterstitial(tag, tag);
	}

	/** Shows the ad; its result is reported under galleryId. */
	public void showInterstitial(String tag, String galleryId) {
		adController.showAd(tag, galleryId);
	}

	public void showVideoAd(String tag, boolean showAd, String item, int count) {
		// The names change on the way: item reaches the controller as galleryId and count as
		// galleryNum.
		adController.showRewardAd(tag, showAd, item, count);
	}

	public void showBanner() {
		adController.showBanner();
	}

	public void showNativeAd() {
		adController.showNativeAd();
	}

	public void hideNativeAd() {
		adController.hideNativeAd();
	}

	/** Starts the purchase that removes the ads. */
	public void removeAds() {
		adController.removeAds();
	}

	public void buyCoins(int amount, WaitingButton button) {
		adController.buyCoins(amount, button);
	}

	public void buyGems(int amount, WaitingButton button) {
		adController.buyGems(amount, button);
	}

	/** Gives the player a reward of the type. */
	public void addItem(String type, int amount) {
		// The boolean from handleReward is dropped here, so a caller cannot tell whether the
		// reward was granted.
		adController.handleReward(type, amount);
	}

	public void showToast(String message) {
		adController.showMessage(message);
	}

	public void showMessage(String message) {
		showToast(message);
	}

	public boolean isNetworkAvailable() {
		return adController.checkStatus();
	}

	public void showNetworkError() {
		// The text is a fixed English literal, shown through showToast and so through the
		// controller's showMessage.
		showToast("network is not available, try later");
	}

	public void addListener(ScreenListener listener) {
		// A ScreenListener is a FocusChangeListener, so it is passed to the controller unchanged.
		adController.addFocusListener(listener);
	}

	public void removeListener(ScreenListener listener) {
		adController.removeFocusListener(listener);
	}
}
