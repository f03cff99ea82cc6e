package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's Action; its members are those of its obfuscated name. */
public abstract class Action extends com.badlogic.gdx.f.a.a_2 {
}
