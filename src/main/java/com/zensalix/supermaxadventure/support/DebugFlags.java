package com.zensalix.supermaxadventure.support;

/** Switches for testing the game by hand. */
public final class DebugFlags {
	/** Unlocks every level. */
	public static boolean unlockAll = false;
}
