package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files. */
public interface Files {
	/** A file of the app's assets. */
	FileHandle internal(String path);

	/** A file in the app's private files dir. */
	FileHandle local(String path);
}
