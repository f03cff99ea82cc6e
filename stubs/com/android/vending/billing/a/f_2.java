package com.android.vending.billing.a;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the billing helper's Inventory under its obfuscated name. */
public class f_2 {
	/** The owned purchases by sku. */
	public final Map<String, g_2> b = new HashMap<String, g_2>();
}
