package com.badlogic.gdx;

/** Stand-in for libGDX's Screen: the methods the game's screens implement. */
public interface Screen {
	void show();

	void render(float delta);

	void pause();

	void resume();

	void hide();
}
