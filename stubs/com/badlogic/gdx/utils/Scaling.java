package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Scaling, with the one mode the code uses. */
public enum Scaling {
	/** The world is stretched over the whole screen. */
	stretch
}
