package com.zensalix.supermaxadventure.config;

import com.badlogic.gdx.math.Rectangle;

/** An enemy read from the map: its bounds in pixels. */
public class ActorConfig {
	/**
	 * In pixels; positions elsewhere are world units of 32 px.
	 */
	public Rectangle bounds;
}
