package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's FileHandleResolver: the file a loader reads for a name. */
public interface FileHandleResolver {
	FileHandle resolve(String fileName);
}
