package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.utils.Scaling;

/** Stand-in for libGDX's ScalingViewport; its members are those of its obfuscated name. */
public class ScalingViewport extends com.badlogic.gdx.utils.c.a_2 {
	public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight, j camera) {
		super(scaling, worldWidth, worldHeight, camera);
	}
}
