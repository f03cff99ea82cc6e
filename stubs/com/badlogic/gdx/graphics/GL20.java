package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL20: there is no renderer, so the calls do nothing. */
public interface GL20 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
