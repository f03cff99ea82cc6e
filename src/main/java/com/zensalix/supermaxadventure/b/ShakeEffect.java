package com.zensalix.supermaxadventure.b;

import java.util.Random;

/** The state of a camera shake, run by MaxController. */
public class ShakeEffect {
	public Random random;
	/**
	 * Each field starts at 0, and random at null, until it is set.
	 */
	public float intensity, remaining, elapsed;
}
