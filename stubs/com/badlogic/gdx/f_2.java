package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx under its obfuscated name: the same objects as in {@link Gdx}. */
public class f_2 {
	/** app */
	public static a_2 a;
	/** audio */
	public static Audio c;
	/** files */
	public static Files e;
	/** net */
	public static Net f;
}
