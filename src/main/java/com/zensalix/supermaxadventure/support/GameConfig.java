package com.zensalix.supermaxadventure.support;

/** Build switches of the game. */
public final class GameConfig {
	/** Debug logging, as of the billing helper. */
	public static boolean debug = false;
	/** The logo screen comes before the game screen. */
	public static boolean showLogo = true;
	/** No tutorial level ships, so the map does not send a new player to level 0. */
	public static boolean tutorialEnabled = false;
	/** Back on the world map leaves the app. */
	public static boolean exitOnBack = true;
}
