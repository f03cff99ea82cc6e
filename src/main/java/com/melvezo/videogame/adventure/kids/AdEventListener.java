/*
 * Connects the libGDX game to Android services, so the game can check, load and show ads through
 * the AdCenter singleton, start in-app purchases through the billing manager, log Firebase events
 * and show toasts. Ad and banner calls find the running activity through
 * AndroidLauncher.getInstance(), and view changes are moved onto the UI thread with runOnUiThread.
 * Toasts go through messageHandler, so showMessage can be called from any thread. AndroidLauncher
 * creates this object, assigns billing, sets paused, and forwards window focus changes, which are
 * passed on to each registered FocusChangeListener.
 */
package com.melvezo.videogame.adventure.kids;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ads.AdCenter;
import com.ads.AdCenter$4;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.duapps.ad.NativeAdView;
import com.zensalix.supermaxadventure.ads.InterstitialAd;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.resource.WaitingButton;
import com.zensalix.supermaxadventure.support.FocusChangeListener;
import com.zensalix.supermaxadventure.support.GameEventListener;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.RewardManager;
import com.tracker.events.logging.core.Firebase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class AdEventListener implements FocusChangeListener, GameEventListener {


    /**
     * Supplies the activity, the application context and the status checker used by checkStatus.
     */
    private ActivityHolder activityHolder;
    /**
     * Created lazily by addFocusListener or removeFocusListener; while it is null,
     * onWindowFocusChanged forwards nothing.
     */
    private ArrayList<FocusChangeListener> listeners;
    /**
     * A Handler built without a Looper uses the looper of the constructing thread, which is the
     * main thread here because AndroidLauncher.onCreate builds this object, so the Toast is shown
     * there; only what == 12 shows a toast, and code 13 from sendEmptyMessage takes the default
     * branch.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12:
                    // showMessage stores the toast text under the "msg" key.
                    String tmp = msg.getData().getString("msg");
                    Toast.makeText(getContext(), tmp, Toast.LENGTH_SHORT)
                            .show();
                    break;
                default:
                    break;
            }
        }
    };
    private boolean flag = false;
    //广告
    InterstitialAd interstitialAd;
    /**
     * Created once on the UI thread by showNativeAd and reused on later calls.
     */
    NativeAdView nativeAd;
    /**
     * Assigned by AndroidLauncher.onCreate only when Google Play services report SUCCESS, and
     * cleared in onDestroy; while it is null every purchase method does nothing.
     */
    InAppPurchaseManager billing;
    /**
     * Set to true by AndroidLauncher.onStop and to false by onResume.
     */
    boolean paused;


    AdEventListener(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    public Context getContext() {
        return activityHolder.activity.getApplicationContext();
    }

    @Override
    public FileHandle getFile(String name) {
        return Gdx.files.internal(name);
    }

    @Override
    public boolean isAdReady(String tag) {

        return AdCenter.getInstance().isAdReady(tag);
    }

    @Override
    public void loadAd(String tag) {

        AdCenter adCenter = AdCenter.getInstance();
        // Only the tags "intersitial_group" and "video_group" trigger a load, and only when that
        // ad is not already ready, so a ready ad is never reloaded; any other tag is ignored.
        if ("intersitial_group".equals(tag) && !adCenter.interstitialAd.isReadyToShow()) {
            adCenter.interstitialAd.load();
            return;
        }
        if ("video_group".equals(tag) && !adCenter.videoAd.isAdPlayable()) {
            adCenter.videoAd.load();
        }
    }

    @Override
    public void showAd(String tag, String galleryId) {
        AdCenter adCenter = AdCenter.getInstance();
        // The caller id is stored before any early return, so every branch below reports under the
        // same galleryId.
        AdCenter.galleryId = galleryId;
        // After a remove-ads purchase no ad is shown, and the caller gets the result "adfree"
        // instead.
        if (GameManager.getInstance().shopData.removeAd) {
            AdCenter.notifyResult(galleryId, "adfree");
            Log.d(AdCenter.TAG, "no ad ,adfree");
            return;
        }
        if (!adCenter.isAdReady(tag)) {
            // The current AdCenter.status is converted to a string and returned as the result, so
            // the caller learns why nothing was shown.
            AdCenter.notifyResult(galleryId, "" + AdCenter.status);
            return;
        }
        if ("intersitial_group".equals(tag)) {
            // The interstitial is posted to AdCenter.handler, which GdxGameApplication creates
            // only in the main process.
            AdCenter.handler.post(new AdCenter$4(adCenter, galleryId));
            return;
        }
        if ("video_group".equals(tag)) {
            AndroidLauncher launcher = AndroidLauncher.getInstance();
            // With no live activity, for example after onDestroy has cleared the instance, no
            // video plays and no result is sent.
            if (launcher != null) {
                adCenter.videoAd.playAd(launcher);
            }
        }
    }

    @Override
    public void showBanner() {
        final AndroidLauncher launcher = AndroidLauncher.getInstance();
        // The visibility change runs on the UI thread, but the BANNER analytics event is logged
        // straight away, even if bannerAd is null.
        launcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (launcher.bannerAd != null) {
                    launcher.bannerAd.setVisibility(View.VISIBLE);
                }
            }
        });
        this.logEvent(AnalyticsEvent.BANNER.name());
    }

    @Override
    public void hideBanner() {

        final AndroidLauncher launcher = AndroidLauncher.getInstance();
        launcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (launcher.bannerAd != null) {
                    launcher.bannerAd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showNativeAd() {
        final AndroidLauncher launcher = AndroidLauncher.getInstance();
        launcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The native view is built on the UI thread because it is a View tied to the
                // launcher activity.
                if (nativeAd == null) {
                    nativeAd = new NativeAdView(launcher);
                }
                launcher.showNativeAd(nativeAd);
            }
        });
    }

    @Override
    public void hideNativeAd() {
        final AndroidLauncher launcher = AndroidLauncher.getInstance();
        launcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    nativeAd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showRewardAd(final String rewardAdGallaryId, final boolean showAd, final String galleryId, final int galleryNum) {

        AdCenter adCenter = AdCenter.getInstance();
        // Only "video_group" plays an ad; the reward id and count are stored in AdCenter statics
        // before playback starts.
        if ("video_group".equals(rewardAdGallaryId)) {
            AdCenter.rewardGalleryId = galleryId;
            AdCenter.rewardGalleryNum = galleryNum;
            AndroidLauncher launcher = AndroidLauncher.getInstance();
            if (launcher != null) {
                adCenter.videoAd.playAd(launcher);
            }
        }
        Log.d("AndroidEventListener", "show rewardVideo " + rewardAdGallaryId);

    }

    @Override
    public boolean handleReward(String name, int amount) {
        // Whether the reward counts is decided by RewardManager.giveReward.
        return RewardManager.giveReward(RewardManager.createReward(name, amount), this::showMessage);
    }

    @Override
    public void removeAds() {

        if (billing != null) {
            InAppPurchaseManager purchaseManager = billing;
            if (purchaseManager.helper != null) {
                try {
                    // Launches the purchase of the product "remove_allad"; any exception shows a
                    // retry toast, and flagEndAsync ends the helper's async operation so that a
                    // later purchase flow can start.
                    purchaseManager.helper.launchPurchaseFlow(purchaseManager.eventListener.activityHolder.activity,
                            "remove_allad", purchaseManager.purchaseListener, "");
                    return;
                } catch (Exception e) {
                    purchaseManager.eventListener.showMessage("please  try later,thanks");
                    purchaseManager.helper.flagEndAsync();
                    return;
                }
            }
        }

    }

    @Override
    public void buyCoins(int coinAmount,
                  WaitingButton button) {
        if (billing != null) {
            InAppPurchaseManager purchaseManager = billing;
            // Only these four amounts start a purchase, and the product id is "coin" plus the
            // amount, so 500 gives "coin500"; the button is stopped after the launch or its
            // failure.
            if (coinAmount == 500 || coinAmount == 1000 || coinAmount == 2000 || coinAmount == 5000) {
                if (purchaseManager.helper != null) {
                    try {
                        purchaseManager.helper.launchPurchaseFlow(purchaseManager.eventListener.activityHolder.activity,
                                "coin" + coinAmount, purchaseManager.purchaseListener, "");
                    } catch (Exception e) {
                        purchaseManager.eventListener.showMessage("please  try later,thanks");
                        purchaseManager.helper.flagEndAsync();
                    }
                }
                button.stop();
            }
        }
    }

    @Override
    public void buyGems(int gemAmount,
                  WaitingButton button) {

        if (billing != null) {
            InAppPurchaseManager purchaseManager = billing;
            // Product ids are built as "gem" plus the amount, so 50 gives "gem50"; only
            // IllegalStateException and NullPointerException are caught here, while buyCoins
            // catches every Exception.
            if (gemAmount == 10 || gemAmount == 20 || gemAmount == 50 || gemAmount == 100) {
                if (purchaseManager.helper != null) {
                    try {
                        purchaseManager.helper.launchPurchaseFlow(purchaseManager.eventListener.activityHolder.activity,
                                "gem" + gemAmount, purchaseManager.purchaseListener, "");
                    } catch (IllegalStateException | NullPointerException e) {
                        purchaseManager.eventListener.showMessage("please  try later,thanks");
                        purchaseManager.helper.flagEndAsync();
                    }
                }
                button.stop();
            }
        }
    }

    @Override
    public Locale getLocale() {

        // Reads the locale from the application context's current configuration.
        return this.getContext().getResources().getConfiguration().locale;
    }

    @Override
    public boolean checkStatus() {

        return  activityHolder.getChecker().check();
    }

    @Override
    public void showMessage(String mesg) {

        Message message = new Message();
        // The code 12 matches the only case that messageHandler shows as a toast.
        message.what = 12;
        Bundle bundle = new Bundle();
        bundle.putString("msg", mesg);
        message.setData(bundle);
        if (this.messageHandler != null) {
            this.messageHandler.sendMessage(message);
        }

    }

    @Override
    public void sendEmptyMessage() {
        this.messageHandler.sendEmptyMessage(13);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (this.listeners != null) {
            Log.d("AndroidEventListener", "onWindowFocusChanged");
            // Every registered listener gets the same focus value, in the order it was registered.
            for (FocusChangeListener tmp : this.listeners) {
                tmp.onWindowFocusChanged(hasFocus);
            }
        }
    }

    @Override
    public void addFocusListener(FocusChangeListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<FocusChangeListener>();
        }
        this.listeners.add(listener);
    }

    @Override
    public void removeFocusListener(FocusChangeListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<FocusChangeListener>();
        }
        this.listeners.remove(listener);
    }

    @Override
    public void logEventWithParams(String name, HashMap<String, String> map) {
        // Each map entry is copied into the Firebase bundle and added to the log line as
        // "key=value;", so name "level" with {stage=3} logs "levelstage=3;"; HashMap order is not
        // fixed, so the order of keys in the log can vary.
        Bundle bundle = new Bundle();
        String logInfo = name;
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = map.get(key);
            bundle.putString(key, value);
            logInfo += key + "=" + value + ";";
        }
        Log.d("firebaseLog", logInfo);
        Firebase.getInstance().logEvent(name, bundle);
    }

    @Override
    public void logEvent(String name) {
        // An event with no parameters is still sent with an empty Bundle.
        Bundle bundle = new Bundle();
        Log.d("firebaseLog", name);
        Firebase.getInstance().logEvent(name, bundle);
    }

    @Override
    public boolean isSupported() {
        // Always reports false.
        return false;
    }

}
