package com.zensalix.supermaxadventure.support;

import common.data.DataStore;

public final class GlobalState {
	/**
	 * One shared DataStore for the whole process, created at class load.
	 */
	public static DataStore store = new DataStore();
}
