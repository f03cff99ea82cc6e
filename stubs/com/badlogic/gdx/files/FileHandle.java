package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.File;

/** Stand-in for libGDX's FileHandle; its members are those of its obfuscated name. */
public class FileHandle extends com.badlogic.gdx.c.a_2 {
	public FileHandle(String path, AssetManager assets) {
		super(path, assets);
	}

	public FileHandle(File file) {
		super(file);
	}
}
