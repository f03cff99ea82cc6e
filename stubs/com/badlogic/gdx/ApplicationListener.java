package com.badlogic.gdx;

/** Stand-in for libGDX's ApplicationListener: the lifecycle the backend calls. */
public interface ApplicationListener {
	void create();

	void render();

	void pause();

	void resume();

	void dispose();
}
