package com.badlogic.gdx;

/** Stand-in for libGDX's Screen: the methods the game's screens implement. */
public interface Screen {
	/** show() */
	void a();

	void render(float delta);

	/** pause() */
	void b();

	/** resume() */
	void c();

	/** hide() */
	void d();
}
