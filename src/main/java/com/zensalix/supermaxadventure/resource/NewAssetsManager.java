package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.zensalix.supermaxadventure.support.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The game's images, animations and fonts. The atlases are loaded through the engine's
 * AssetManager on first use and kept until cleanup.
 */
public final class NewAssetsManager {
	private static final float FRAME_DURATION = 0.1f;
	private static NewAssetsManager instance;
	/** The folder of the fonts for the device language, "" for the default ones. */
	static String fontFolder = "";

	private AssetManager manager;
	private final ArrayList<TextureAtlas> atlases = new ArrayList<TextureAtlas>();
	private final HashMap<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();

	public static NewAssetsManager getInstance() {
		if (instance == null) {
			instance = new NewAssetsManager();
		}
		return instance;
	}

	public boolean isEmpty() {
		return manager == null;
	}

	public void cleanup() {
		if (manager != null) {
			// Disposing the manager unloads its atlases and their textures, so regions fetched
			// earlier must not be drawn after this.
			manager.dispose();
			manager = null;
		}
		atlases.clear();
		fonts.clear();
	}

	private ArrayList<TextureAtlas> getAtlases() {
		if (manager == null) {
			manager = new AssetManager();
			// A copy is taken, so adding the animation atlas leaves TexturePath.atlases as it is.
			// Paths are read only here, so PathLoader must run before the first lookup, or after a
			// cleanup.
			ArrayList<String> paths = new ArrayList<String>(Arrays.asList(TexturePath.atlases));
			paths.add(AnimationPath.atlas);
			for (String path : paths) {
				manager.load(path, TextureAtlas.class);
			}
			// This blocks until every atlas has loaded.
			manager.finishLoading();
			for (String path : paths) {
				atlases.add((TextureAtlas) manager.get(path));
			}
		}
		return atlases;
	}

	/** The regions of that name, by index, from the first atlas that has them. */
	public Array<TextureAtlas.AtlasRegion> getTextureRegionArray(String name) {
		for (TextureAtlas atlas : getAtlases()) {
			Array<TextureAtlas.AtlasRegion> regions = atlas.findRegions(name);
			// Atlases are searched in order, so a name in two atlases comes from the earlier one.
			// An unknown name throws here, at first use.
			if (regions.size > 0) {
				return regions;
			}
		}
		throw new IllegalArgumentException("no image named " + name);
	}

	public TextureRegion getTextureRegion(String name) {
		return getTextureRegionArray(name).get(0);
	}

	public Animation getAnimation(String name) {
		// Each call builds a new Animation at 0.1 s a frame; eight regions last 0.8 s.
		return new Animation(FRAME_DURATION, getTextureRegionArray(name));
	}

	/** A font file of the assets, for the device language where it has its own. */
	public BitmapFont getFont(String path) {
		// Fonts are cached by path alone, so a change of fontFolder takes effect only after
		// cleanup.
		BitmapFont font = fonts.get(path);
		if (font == null) {
			font = new BitmapFont(AdManager.getInstance().getFile(fontFolder + path));
			fonts.put(path, font);
		}
		return font;
	}
}
