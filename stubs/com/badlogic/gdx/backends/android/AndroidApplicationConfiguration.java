package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration. */
public class AndroidApplicationConfiguration {
	/** Keeps the screen on while the game runs. */
	public boolean useWakelock;
}
