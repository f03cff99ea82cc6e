package com.android.vending.billing.a;

import android.os.Handler;

/**
 * Stand-in for the billing helper's inventory query (an anonymous Runnable there, obfuscated):
 * reads the owned purchases, ends the async operation and posts them to the listener.
 */
public class d_2$2 implements Runnable {
	private final d_2 helper;
	private final d_2.e_2 listener;
	private final Handler handler;

	public d_2$2(d_2 helper, d_2.e_2 listener, Handler handler) {
		this.helper = helper;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run() {
		f_2 inventory = new f_2();
		inventory.b.putAll(d_2.owned);
		helper.flagEndAsync();
		if (!helper.mDisposed) {
			handler.post(() -> listener.a(new e_2(0, "Inventory refresh successful."), inventory));
		}
	}
}
