package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Stand-in for libGDX's TextureAtlas, read from libGDX's text atlas format: a page's image file
 * name, the page's "key: value" lines, then each region's name and its indented lines, of which
 * xy, size and index are read; a blank line ends the page.
 */
public class TextureAtlas {
	/** One per page. */
	private final ObjectSet<Texture> textures = new ObjectSet<Texture>();
	private final ArrayList<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	public TextureAtlas(FileHandle file) {
		String dir = file.path().substring(0, file.path().lastIndexOf('/') + 1);
		Texture page = null;
		AtlasRegion region = null;
		for (String line : file.readString().split("\n")) {
			line = line.trim();
			int colon = line.indexOf(':');
			if (line.isEmpty()) {
				page = null;
			} else if (page == null) {
				page = new Texture(Gdx.files.internal(dir + line));
				textures.add(page);
				region = null;
			} else if (colon < 0) {
				region = new AtlasRegion();
				region.name = line;
				region.texture = page;
				regions.add(region);
			} else if (region != null) {
				String[] v = line.substring(colon + 1).split(",");
				switch (line.substring(0, colon).trim()) {
				case "xy":
					region.x = Integer.parseInt(v[0].trim());
					region.y = Integer.parseInt(v[1].trim());
					break;
				case "size":
					region.regionWidth = Integer.parseInt(v[0].trim());
					region.regionHeight = Integer.parseInt(v[1].trim());
					break;
				case "index":
					region.index = Integer.parseInt(v[0].trim());
					break;
				}
			}
		}
	}

	/** The regions of that name, by index. */
	public Array<AtlasRegion> findRegions(String name) {
		Array<AtlasRegion> found = new Array<AtlasRegion>();
		regions.stream().filter(r -> r.name.equals(name)).sorted(Comparator.comparingInt(r -> r.index))
				.forEach(found::add);
		return found;
	}

	public ObjectSet<Texture> getTextures() {
		return textures;
	}

	/** Stand-in for libGDX's TextureAtlas.AtlasRegion. */
	public static class AtlasRegion extends TextureRegion {
		String name;
		int index;
	}
}
