/*
 * Calendar-day helpers on epoch milliseconds in the default time zone, plus a settable reset
 * timestamp that reads back as -1 until it is set positive.
 */
package com.zensalix.supermaxadventure.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtil {
	private static long resetTime;

	public static boolean isSameDay(long timeLongA, long timeLongB) {
		long diff = (timeLongA - timeLongB);
		// Stamps a full day or more apart can never share a day, so this returns early without the
		// zone lookups.
		if (diff >= (24L * 60L * 60L * 1000L)
				|| diff <= (-24L * 60L * 60L * 1000L)) {
			return false;
		}

		return (dayNumber(timeLongA) == dayNumber(timeLongB));
	}

	public static String formatDate(long timeLongA, String format) {
		return new SimpleDateFormat(format)
				.format(new Date(timeLongA));
	}

	public static long dayNumber(long timeLongA) {
		// Adding the zone offset before integer division counts local days, so local midnight is
		// the boundary.
		long diff = timeLongA
				+ TimeZone.getDefault().getOffset(timeLongA);
		return diff / (24L * 60L * 60L * 1000L);
	}

	public static long getResetTime() {
		return (resetTime > 0) ? resetTime : -1;
	}

	/** The time the daily reward counts days from: the start of the session. */
	public static void setResetTime(long time) {
		resetTime = time;
	}
}
