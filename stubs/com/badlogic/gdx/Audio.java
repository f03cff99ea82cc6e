package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Audio: sounds and music that keep their state and play nothing. */
public interface Audio {
	Sound newSound(FileHandle file);

	Music newMusic(FileHandle file);
}
