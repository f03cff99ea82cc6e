package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for libGDX's FileHandle: a file of the app's assets (read only) or of its private
 * files dir.
 */
public class FileHandle {
	private final String path;
	private final AssetManager assets;
	private final File file;

	/** A file of the app's assets. */
	public FileHandle(String path, AssetManager assets) {
		this.path = path;
		this.assets = assets;
		this.file = null;
	}

	/** A file on the device. */
	public FileHandle(File file) {
		this.path = file.getPath();
		this.assets = null;
		this.file = file;
	}

	public String path() {
		return path;
	}

	public InputStream read() throws IOException {
		return file != null ? new FileInputStream(file) : assets.open(path);
	}

	public boolean exists() {
		if (file != null) {
			return file.exists();
		}
		try (InputStream in = assets.open(path)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public String readString() {
		try (InputStream in = read()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			// libGDX throws its GdxRuntimeException here; an UncheckedIOException is not caught by
			// a catch of that.
			throw new UncheckedIOException("Error reading file: " + path, e);
		}
	}

	/** Writes the text at the end of the file, or in place of what it held. */
	public void writeString(String text, boolean append) {
		if (file == null) {
			throw new IllegalStateException("Cannot write to an asset: " + path);
		}
		try (OutputStream out = new FileOutputStream(file, append)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException("Error writing file: " + path, e);
		}
	}
}
