package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Manifold: only a parameter type (World passes null). */
public class Manifold {
}
