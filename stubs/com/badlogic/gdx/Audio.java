package com.badlogic.gdx;

/** Stand-in for libGDX's Audio: sounds and music that keep their state and play nothing. */
public interface Audio {
	/** newSound(file) */
	com.badlogic.gdx.b.b_2 a(com.badlogic.gdx.c.a_2 file);

	/** newMusic(file) */
	com.badlogic.gdx.b.a_2 b(com.badlogic.gdx.c.a_2 file);
}
