package com.duapps.ad;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the DU ad SDK's native ad, as the view that shows it: a plain View that shows
 * nothing. With no network to wait for, it is loaded once made.
 */
public class NativeAdView extends View {
	public NativeAdView(Context context) {
		super(context);
	}
}
