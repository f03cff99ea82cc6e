package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics: the game view's size and the last frame's length. */
public interface Graphics {
	int getWidth();

	int getHeight();

	float getDeltaTime();
}
