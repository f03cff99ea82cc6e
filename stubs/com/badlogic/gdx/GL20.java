package com.badlogic.gdx;

/** Stand-in for libGDX's GL20: there is no renderer, so the calls do nothing. */
public interface GL20 {
	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
