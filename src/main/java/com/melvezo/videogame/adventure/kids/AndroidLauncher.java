/*
 * Activity that hosts the libGDX game. onCreate builds a RelativeLayout holding the game view and
 * a hidden banner at the bottom, and creates the billing manager when Google Play services are
 * available. The activity publishes itself through a static instance, so AdEventListener can show
 * banner and native ads and start purchases. Lifecycle callbacks pass the paused state, Umeng
 * session timing and focus changes on to adListener and the analytics agent. Activity results with
 * request code 1 grant an ad reward, and all others go to the billing helper.
 */
package com.melvezo.videogame.adventure.kids;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ads.AdCenter;
import com.android.vending.billing.util.IabHelper;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.duapps.ad.BannerAdListener;
import com.duapps.ad.BannerAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.zensalix.supermaxadventure.MainGame;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;
import com.tracker.events.logging.core.Firebase;
import com.umeng.analytics.game.UMGameAgent;

public class AndroidLauncher extends AndroidApplication {
	/**
	 * Assigned in onCreate and cleared in onDestroy, so getInstance returns null before the
	 * activity is created and after it is destroyed.
	 */
	private static AndroidLauncher instance;
	private boolean backBlocked = false;
	private ActivityHolder activityHolder;
	/**
	 * Package-private so that AdEventListener can change its visibility.
	 */
	BannerAdView bannerAd;
	/**
	 * The same object as adListener.billing; onDestroy clears both.
	 */
	private InAppPurchaseManager billingHelper;
	private RelativeLayout rootLayout;
	private AdEventListener adListener;
	/**
	 * Holds the last view passed to showNativeAd.
	 */
	private View nativeAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance is published straight after super.onCreate, so objects built later in this
		// method can already reach it.
		AndroidLauncher.instance = this;
		// Firebase
		Firebase.getInstance().init(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		this.activityHolder = new ActivityHolder(this);
		// adListener is created here on the main thread, before MainGame, so the game receives it
		// and its Handler is bound to the main looper.
		adListener = new AdEventListener(activityHolder);
		// 去掉虚拟键
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// The immersive flags used by hideVirtualButtons need API 19, KitKat.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			hideVirtualButtons();
			Log.d("AndroidLauncher", "hide VirtualBUttons");
		} else {
			Log.d("AndroidLauncher", "low version not hide");
		}
		// umeng Analytics
		UMGameAgent.init(this);
		UMGameAgent.updateOnlineConfig(this);

		rootLayout = new RelativeLayout(this);
		// The game view is added first, so the banner and any native ad added later are drawn on
		// top of it.
		View initialiseForView = initializeForView(new MainGame(adListener),
				config);
		rootLayout.addView(initialiseForView);

		setContentView(rootLayout);

		// 初始化并加载一个横幅广告
		bannerAd = new BannerAdView(this);
		bannerAd.setPlacementIdAndLoad(160066);
		bannerAd.load();
		bannerAd.setBannerListener(new BannerAdListener() {
			// 广告加载回调
			@Override
			public void onAdLoaded() {
				Log.d("banner", "banner loaded");
			}

			// 广告加载失败回调
			@Override
			public void onError(String errorMsg) {
				Log.d("banner", "banner error:" + errorMsg);
			}

			// 广告点击回调
			@Override
			public void onClick() {
				Log.d("banner", "banner click");
			}
		});

		android.widget.RelativeLayout.LayoutParams bannerLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rootLayout.addView(bannerAd, bannerLp);
		// The banner stays hidden until AdEventListener.showBanner makes it visible.
		bannerAd.setVisibility(View.GONE);

		// Without Play services no billing manager is created, so adListener.billing stays null
		// and purchase calls do nothing.
		boolean available = (GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(adListener.getContext()) == ConnectionResult.SUCCESS ? true
				: false);
		if (available) {
			// prepare billing
			this.billingHelper = adListener.billing = new InAppPurchaseManager(
					adListener,
                    "YOUR_BASE64_PUBLIC_KEY");
		}
	}

	public static AndroidLauncher getInstance() {
		return AndroidLauncher.instance;
	}

	public void showNativeAd(final View view) {

		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				nativeAdView = view;
				DisplayMetrics metrics = getResources().getDisplayMetrics();
				// Layout uses an 800x480 design space scaled to the screen; on a 1600x960 screen
				// both ratios are 2, which gives width (470-20)*2=900, height (400-60)*2=680, left
				// margin 40 and top margin 120.
				float DESIGN_WIDTH_RATIO = metrics.widthPixels / 800.0f;
				float DESIGN_HEIGHT_RATIO = metrics.heightPixels / 480.0f;
				Vector2 point1 = new Vector2(20 * DESIGN_WIDTH_RATIO,
						60 * DESIGN_HEIGHT_RATIO);
				Vector2 point2 = new Vector2(470 * DESIGN_WIDTH_RATIO,
						60 * DESIGN_HEIGHT_RATIO);
				Vector2 point3 = new Vector2(20 * DESIGN_WIDTH_RATIO,
						400 * DESIGN_HEIGHT_RATIO);
				Vector2 point4 = new Vector2(470 * DESIGN_WIDTH_RATIO,
						400 * DESIGN_HEIGHT_RATIO);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				lp.width = (int) (point2.x - point1.x);
				lp.height = (int) (point3.y - point1.y);
				lp.leftMargin = (int) point1.x;
				lp.topMargin = (int) point1.y;
				try {
					// addView throws IllegalStateException when the view already has a parent; the
					// view is then detached and added again with default layout params, not lp,
					// and it is not added at all if its parent is null.
					rootLayout.addView(view, lp);
				} catch (IllegalStateException e) {
					ViewGroup parent = (ViewGroup) view.getParent();
					if (parent != null) {
						parent.removeView(view);
						rootLayout.addView(view);
					}
				}
				if (nativeAdView != null) {
					nativeAdView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.i("AndroidLauncher", "AndroidLauncher onStop");
		adListener.paused = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
		adListener.paused = false;
		AdCenter.getInstance();
	}

	@Override
	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
		// 活动暂停统计时长
		AdCenter.getInstance();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposes the IabHelper by hand: it unbinds the service when both a connection and a
		// context exist, marks the helper disposed and clears its references, and it nulls
		// adListener.billing so later purchase calls do nothing.
		if (billingHelper != null) {
			// release the billing service connection
			InAppPurchaseManager purchaseManager = billingHelper;
			IabHelper helper = purchaseManager.helper;
			helper.logDebug("Disposing.");
			helper.mSetupDone = false;
			if (helper.mServiceConn != null) {
				helper.logDebug("Unbinding from service.");
				if (helper.mContext != null) {
					helper.mContext.unbindService(helper.mServiceConn);
				}
			}
			helper.mDisposed = true;
			helper.mContext = null;
			helper.mServiceConn = null;
			helper.mService = null;
			helper.mPurchaseListener = null;
			purchaseManager.eventListener.billing = null;
			billingHelper = null;
		}
		// Cleared last, so getInstance returns null once the activity is gone.
		instance = null;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The immersive flags are set again each time focus returns, so the system bars are hidden
		// again after a dialog or another app has taken focus.
		if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			hideVirtualButtons();
		}
		Log.d("AndroidLauncher", "onWindowFocusChanged: " + hasFocus);
		this.adListener.onWindowFocusChanged(hasFocus);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void hideVirtualButtons() {
		Log.d("AndroidLauncher", "hide VirtualBUttons function");
		// With the sticky immersive flag, a swipe shows the bars only for a moment; the LAYOUT
		// flags keep the game laid out full screen, so it does not resize when the bars appear.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Log.d("AndroidLauncher", "onActivityResult(" + requestCode + ","
				+ resultCode + "," + data);
		// Request code 1 grants 200 coins and shows a fixed message, but only while
		// adListener.interstitialAd is non-null.
		if (requestCode == 1) {
			String errorMessage = "";
			if (adListener.interstitialAd != null) {
				GameManager.getInstance().addCoins(200);
				errorMessage = String.format(
						"lol, you get reward coins",
						10);
				AdManager.getInstance().showMessage(errorMessage);
			}
		} else {
			// Pass on the activity result to the helper for handling
			if (billingHelper == null
					|| (billingHelper.helper == null
					|| !billingHelper.helper.handleActivityResult(requestCode, resultCode, data))) {
				// not handled, so handle it ourselves
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				Log.d("AndroidLauncher", "onActivityResult handled by IABUtil.");
			}
		}
	}

	@Override
	public void onBackPressed() {
		Log.d("AndroidLauncher", "onBackPressed" + backBlocked);
		// While backBlocked is true, the back key is ignored.
		if (!backBlocked) {
			super.onBackPressed();
		}
	}

	public static final class NoActionClickListener implements DialogInterface.OnClickListener {
		final AndroidLauncher launcher;

		public NoActionClickListener(AndroidLauncher launcher) {
			this.launcher = launcher;
		}

		/**
		 * Does nothing, so a button using this listener only gets the dialog's default handling.
		 */
		public final void onClick(DialogInterface dialog,
				int which) {
		}
	}
}
