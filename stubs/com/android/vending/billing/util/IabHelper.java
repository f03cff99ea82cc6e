package com.android.vending.billing.util;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.a.d_2;

/**
 * Stand-in for Google's in-app billing helper (IabHelper) under its real names: the state the
 * launcher tears down. {@link d_2}, its obfuscated name, does the work on this same state.
 */
public class IabHelper {
	/** mDebugLog, under the obfuscated name the code sets. */
	public boolean a;
	public boolean mSetupDone;
	public boolean mDisposed;
	public Context mContext;
	public IBinder mService;
	public ServiceConnection mServiceConn;
	public d_2.c_2 mPurchaseListener;

	public void logDebug(String msg) {
		if (a) {
			Log.d("IabHelper", msg);
		}
	}
}
