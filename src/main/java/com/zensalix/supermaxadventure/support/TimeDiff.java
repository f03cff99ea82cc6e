package com.zensalix.supermaxadventure.support;

/** How MyReceiver reports the time since the game was last closed. */
public final class TimeDiff {
	public static final class Scale {
		/** 1-based unit: 1 days, 2 hours, 3 minutes, 4 seconds, 5 milliseconds. */
		public static int index = 1;
	}
}
