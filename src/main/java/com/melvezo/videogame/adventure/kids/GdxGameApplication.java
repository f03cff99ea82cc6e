/*
 * Sets up the ad SDK objects inside the AdCenter singleton when the app starts, but only in the
 * main process. The current process name is found by matching this pid among the running processes
 * and is compared with the package name. It then creates AdCenter.handler, initialises the ad
 * network, and creates and loads the video and interstitial ads with their listeners.
 */
package com.melvezo.videogame.adventure.kids;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.ads.AdCenter;
import com.ads.AdCenter$1;
import com.ads.AdCenter$2;
import com.ads.AdCenter$3;
import com.duapps.ad.InterstitialAd;
import com.duapps.ad.base.DuAdNetwork;
import com.duapps.ad.video.DuVideoAdsManager;

import java.util.List;

public class GdxGameApplication extends Application {


	@Override
	public void onCreate() {
		super.onCreate();
		AdCenter adCenter = AdCenter.getInstance();
		Context applicationContext = getApplicationContext();
		String packageName = applicationContext.getPackageName();
		ActivityManager activityManager = (ActivityManager) applicationContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// processName stays null when there is no ActivityManager, no process list or no matching
		// pid; equals then returns false and no ads are set up.
		String processName = null;
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
		if (activityManager != null) {
			runningAppProcesses = activityManager.getRunningAppProcesses();
		} else {
			runningAppProcesses = null;
		}
		if (runningAppProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
				if (info.pid == android.os.Process.myPid() && info.processName != null) {
					processName = info.processName;
					break;
				}
			}
		}
		// ads are set up only in the main process
		if (packageName.equals(processName)) {
			// The handler is created on the main thread here, and AdEventListener.showAd posts
			// interstitials to it.
			AdCenter.handler = new Handler();
			DuAdNetwork.initWithJsonInAssets(this);
			DuAdNetwork.setAdmobTestDeviceId("YOUR_TEST_DEVICE_ID");
			adCenter.videoAd = DuVideoAdsManager.getVideoAd(applicationContext, 160069);
			adCenter.videoAd.setListener(new AdCenter$2(adCenter));
			adCenter.videoAd.load();
			adCenter.interstitialAd = new InterstitialAd(applicationContext, 160068);
			adCenter.interstitialAd.setInterstitialListener(new AdCenter$3(adCenter));
			adCenter.interstitialAd.load();
			DuAdNetwork.getInstance().setNotificationParams(160070, new AdCenter$1(adCenter));
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

}
