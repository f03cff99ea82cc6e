package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's ContactImpulse: only a parameter type (World passes null). */
public class ContactImpulse {
}
