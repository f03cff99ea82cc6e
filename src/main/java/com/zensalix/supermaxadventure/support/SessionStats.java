package com.zensalix.supermaxadventure.support;

import java.util.HashMap;

/** Statistics of the current session, started by MainGame. */
public final class SessionStats {
	private static SessionStats instance;
	public long startTime;
	/**
	 * These maps start null, so whoever fills one must create it first.
	 */
	public HashMap<String, Integer> counts;
	public HashMap<String, Integer> totals;
	public HashMap<String, Long> times;
	public HashMap<String, String> values;
	public HashMap<String, String> records;
	public int recordCount;
	/** The session started on another day than the last login. */
	public boolean newDay;

	public static SessionStats getInstance() {
		if (instance == null) {
			instance = new SessionStats();
		}
		return instance;
	}
}
