package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Actor under its obfuscated name; every actor in a stage is one (see {@link Actor}). */
public class b_2 extends Actor {
}
