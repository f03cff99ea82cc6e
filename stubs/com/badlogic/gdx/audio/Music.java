package com.badlogic.gdx.audio;

/**
 * Stand-in for libGDX's Music. There is no sound device: it keeps whether it plays and loops.
 */
public class Music {
	private boolean playing;
	private boolean looping;

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void dispose() {
		playing = false;
	}
}
