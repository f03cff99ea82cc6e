package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files. */
public interface Files {
	/** internal(path): a file of the app's assets. */
	FileHandle b(String path);

	/** local(path): a file in the app's private files dir. */
	FileHandle c(String path);
}
