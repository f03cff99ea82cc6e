package com.badlogic.gdx.b;

/**
 * Stand-in for libGDX's Music under its obfuscated name. There is no sound device: it keeps
 * whether it plays and loops.
 */
public class a_2 {
	private boolean playing;
	private boolean looping;

	/** play() */
	public void a() {
		playing = true;
	}

	/** pause() */
	public void b() {
		playing = false;
	}

	/** stop() */
	public void c() {
		playing = false;
	}

	/** isPlaying() */
	public boolean d() {
		return playing;
	}

	/** setLooping(looping) */
	public void a(boolean looping) {
		this.looping = looping;
	}

	public void dispose() {
		playing = false;
	}
}
