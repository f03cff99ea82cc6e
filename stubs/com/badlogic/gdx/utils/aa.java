package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Scaling under its obfuscated name. */
public final class aa {
	public static final Scaling stretch = Scaling.stretch;
}
