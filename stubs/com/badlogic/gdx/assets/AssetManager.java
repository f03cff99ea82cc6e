package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for libGDX's AssetManager: loads textures and texture atlases from the app's assets. */
public class AssetManager {
	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final HashMap<String, Object> assets = new HashMap<String, Object>();
	private AssetErrorListener listener;

	public void setErrorListener(AssetErrorListener listener) {
		this.listener = listener;
	}

	public void load(String fileName, Class<?> type) {
		queue.put(fileName, type);
	}

	/** A file that fails to load goes to the error listener (thrown without one). */
	public void finishLoading() {
		for (Map.Entry<String, Class<?>> e : queue.entrySet()) {
			FileHandle file = Gdx.files.internal(e.getKey());
			try {
				if (e.getValue() == TextureAtlas.class) {
					assets.put(e.getKey(), new TextureAtlas(file));
				} else if (e.getValue() == Texture.class) {
					assets.put(e.getKey(), new Texture(file));
				} else {
					throw new IllegalArgumentException("No loader for " + e.getValue().getName());
				}
			} catch (RuntimeException ex) {
				if (listener == null) {
					throw ex;
				}
				listener.error(new AssetDescriptor(e.getKey()), ex);
			}
		}
		queue.clear();
	}

	/** The loaded asset, null if it did not load. */
	public Object get(String fileName) {
		// libGDX's get throws for an asset that is not loaded; this stub gives null.
		return assets.get(fileName);
	}

	public void dispose() {
		assets.clear();
	}
}
