package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Align, with the one alignment the code uses. */
public class Align {
	public static final int center = 1;
}
