package com.zensalix.supermaxadventure.support;

public final class StringUtil {
	/** True for a non-empty string of digits only. */
	public static boolean isNumeric(String s) {
		// The match must cover the whole string: "", "-1", "1.5" and "12a" all give false.
		return s != null && s.matches("\\d+");
	}
}
