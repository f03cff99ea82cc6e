package com.badlogic.gdx.c;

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
 * Stand-in for libGDX's FileHandle under its obfuscated name: a file of the app's assets
 * (read only) or of its private files dir.
 */
public class a_2 {
	private final String path;
	private final AssetManager assets;
	private final File file;

	/** A file of the app's assets. */
	protected a_2(String path, AssetManager assets) {
		this.path = path;
		this.assets = assets;
		this.file = null;
	}

	/** A file on the device. */
	protected a_2(File file) {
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

	/** exists() */
	public boolean d() {
		if (file != null) {
			return file.exists();
		}
		try (InputStream in = assets.open(path)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** readString() */
	public String n() {
		try (InputStream in = read()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException("Error reading file: " + path, e);
		}
	}

	/** writeString(text, false): the file holds only the text afterwards. */
	public void d(String text) {
		if (file == null) {
			throw new IllegalStateException("Cannot write to an asset: " + path);
		}
		try (OutputStream out = new FileOutputStream(file, false)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException("Error writing file: " + path, e);
		}
	}
}
