package com.ads;

import com.duapps.ad.base.DuAdNetwork;

/** Stand-in for AdCenter's notification-ad listener (an anonymous class there). */
public class AdCenter$1 implements DuAdNetwork.NotificationListener {
	public AdCenter$1(AdCenter center) {
	}
}
