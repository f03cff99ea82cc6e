package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's Texture: it knows its size (an image file's from its PNG header), nothing more. */
public class Texture {
	private final int width;
	private final int height;

	/**
	 * Reads only a PNG header; libGDX also loads JPEG and BMP files.
	 */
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

	public Texture(Pixmap pixmap) {
		width = pixmap.width;
		height = pixmap.height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/** Holds no pixels, so there is nothing to release. */
	public void dispose() {
	}

	/** Stand-in for libGDX's Texture.TextureFilter. */
	public enum TextureFilter {
		Linear
	}
}
