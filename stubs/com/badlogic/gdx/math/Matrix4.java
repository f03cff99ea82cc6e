package com.badlogic.gdx.math;

/** Stand-in for libGDX's Matrix4: the camera hands it to a batch that draws nothing. */
public class Matrix4 {
}
