/*
 * A lazily built singleton that holds two public switches, both on at first, which callers read or
 * flip directly.
 */
package com.zensalix.supermaxadventure.support;

/** The player's sound and music switches. */
public final class GameSettings {
	private static GameSettings instance;
	public boolean soundOn = true;
	public boolean musicOn = true;

	public static GameSettings getInstance() {
		if (instance == null) {
			instance = new GameSettings();
		}
		return instance;
	}
}
