package com.android.vending.billing.a;

/** Stand-in for the billing helper's IabResult under its obfuscated name. */
public class e_2 {
	private final int response;
	private final String message;

	/**
	 * Unlike IabResult, the message is kept as given, not replaced or extended with the response's
	 * description.
	 */
	public e_2(int response, String message) {
		this.response = response;
		this.message = message;
	}

	/** isSuccess() */
	public boolean a() {
		return response == 0;
	}

	/** isFailure() */
	public boolean b() {
		return !a();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}
