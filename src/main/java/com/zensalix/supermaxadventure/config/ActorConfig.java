package com.zensalix.supermaxadventure.config;

import com.badlogic.gdx.math.m;

/** An enemy read from the map: its bounds in pixels. */
public class ActorConfig {
	public m bounds;
}
