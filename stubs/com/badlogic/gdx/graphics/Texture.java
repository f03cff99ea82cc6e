package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's Texture: an image file's size, read from its PNG header. */
public class Texture extends m {
	public Texture(FileHandle file) {
		try (DataInputStream in = new DataInputStream(file.read())) {
			// signature (8 bytes), then the IHDR chunk's length and type, then width and height
			in.skipNBytes(16);
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't load file: " + file.path(), e);
		}
	}

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/** Stand-in for libGDX's Texture.TextureFilter. */
	public enum TextureFilter {
		Linear
	}
}
