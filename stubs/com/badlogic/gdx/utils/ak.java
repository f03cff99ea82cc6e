package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Timer under its obfuscated name. */
public class ak extends Timer {
}
