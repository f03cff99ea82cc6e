package com.badlogic.gdx.math;

/** Stand-in for libGDX's Interpolation under its obfuscated name (its constants are Interpolation's). */
public abstract class e_2 extends Interpolation {
}
