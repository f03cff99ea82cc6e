package com.android.vending.billing.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the billing helper's service connection (an anonymous class there, obfuscated):
 * once the billing service is connected, setup is done and succeeds.
 */
public class d_2$1 implements ServiceConnection {
	private final d_2 helper;
	private final d_2.d_3 listener;

	public d_2$1(d_2 helper, d_2.d_3 listener) {
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// IabHelper first asks the service whether billing is supported and can report a failed
		// setup; this stub skips that, so setup always succeeds.
		helper.mService = service;
		helper.mSetupDone = true;
		listener.a(new e_2(0, "Setup successful."));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		helper.mService = null;
	}
}
