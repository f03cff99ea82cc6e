package com.android.vending.billing.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.util.IabHelper;

import java.util.HashMap;

/**
 * Stand-in for Google's in-app billing helper under its obfuscated name. There is no store to pay
 * in: a purchase ends unpaid, and the inventory holds only what a test put in it.
 */
public class d_2 extends IabHelper {
	/** The owned purchases by sku, shared by every helper as the store's would be. */
	static final HashMap<String, g_2> owned = new HashMap<String, g_2>();
	/** mAsyncInProgress */
	private boolean f;

	/**
	 * The key is dropped here; IabHelper keeps it to check purchase signatures, which this stub
	 * never does.
	 */
	public d_2(Context context, String base64PublicKey) {
		mContext = context;
	}

	/** For tests only: the store's inventory gets an owned purchase of sku. */
	public static void addOwnedPurchase(String sku) {
		owned.put(sku, new g_2(sku));
	}

	/** checkNotDisposed() */
	public void a() {
		if (mDisposed) {
			throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
		}
	}

	/** checkSetupDone(operation) */
	public void a(String operation) {
		if (!mSetupDone) {
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}

	/** flagStartAsync(operation) */
	public void b(String operation) {
		if (f) {
			throw new IllegalStateException("Can't start async operation (" + operation
					+ ") because another async operation is in progress.");
		}
		f = true;
	}

	public void flagEndAsync() {
		f = false;
	}

	/** logDebug(msg) */
	public void c(String msg) {
		logDebug(msg);
	}

	/** consumeAsync(purchase, listener): it leaves the inventory; success comes on the main looper. */
	public void a(g_2 purchase, a_2 listener) {
		// Unlike IabHelper's consumeAsync, this does not take the async flag, so a consume can
		// overlap another operation.
		a();
		a("consume");
		owned.remove(purchase.d);
		new Handler(Looper.getMainLooper()).post(() -> listener.a(purchase,
				new com.android.vending.billing.a.e_2(0, "Successful consume of sku " + purchase.d)));
	}

	/** Nothing is paid here: on the main looper the listener hears the user canceled. */
	public void launchPurchaseFlow(Activity activity, String sku, c_2 listener, String extraData) {
		a();
		a("launchPurchaseFlow");
		b("launchPurchaseFlow");
		mPurchaseListener = listener;
		new Handler(Looper.getMainLooper()).post(() -> {
			flagEndAsync();
			if (mPurchaseListener != null) {
				mPurchaseListener.a(new com.android.vending.billing.a.e_2(1, "User canceled."), null);
			}
		});
	}

	/** No purchase activity is started here, so no result is the helper's. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** OnConsumeFinishedListener */
	public interface a_2 {
		void a(g_2 purchase, com.android.vending.billing.a.e_2 result);
	}

	/** OnIabPurchaseFinishedListener */
	public interface c_2 {
		void a(com.android.vending.billing.a.e_2 result, g_2 purchase);
	}

	/** OnIabSetupFinishedListener */
	public interface d_3 {
		void a(com.android.vending.billing.a.e_2 result);
	}

	/** QueryInventoryFinishedListener */
	public interface e_2 {
		void a(com.android.vending.billing.a.e_2 result, f_2 inventory);
	}
}
