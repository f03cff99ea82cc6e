package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Gdx: the backend's services. The Android backend sets these and the
 * same objects under the obfuscated names in {@link f_2}.
 */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Net net;
	public static GL20 gl;
}
