package com.android.vending.billing.a;

/** Stand-in for the billing helper's Purchase under its obfuscated name. */
public class g_2 {
	/** sku */
	public final String d;

	g_2(String sku) {
		d = sku;
	}

	@Override
	public String toString() {
		return "Purchase: " + d;
	}
}
