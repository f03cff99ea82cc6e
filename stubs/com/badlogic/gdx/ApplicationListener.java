package com.badlogic.gdx;

/**
 * Stand-in for libGDX's ApplicationListener, under the obfuscated method names the game
 * overrides (a create, c pause, e dispose) and the backend calls.
 */
public interface ApplicationListener {
	/** create() */
	void a();

	/** render() */
	void b();

	/** pause() */
	void c();

	/** resume() */
	void d();

	/** dispose() */
	void e();
}
