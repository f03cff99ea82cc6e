package com.zensalix.supermaxadventure.resource;

import com.zensalix.supermaxadventure.support.AdManager;

/**
 * Points the asset paths at the device language's own files, in a folder named by the language
 * ("de/atlas/ui.atlas"); a language with no file of its own keeps the default one.
 */
public final class PathLoader {
	/**
	 * The defaults are copied at class load, so repeated calls start from them and never stack a
	 * second language folder onto a path.
	 */
	private static final String[] DEFAULT_ATLASES = TexturePath.atlases.clone();
	private static final String DEFAULT_ANIMATION_ATLAS = AnimationPath.atlas;

	private static String localized(String path) {
		String local = AdManager.getInstance().adController.getLocale().getLanguage() + "/" + path;
		// Falls back to path when no file is found under the language's folder.
		return AdManager.getInstance().getFile(local) != null ? local : path;
	}

	public static void loadTexturePathByLocal() {
		for (int i = 0; i < DEFAULT_ATLASES.length; i++) {
			TexturePath.atlases[i] = localized(DEFAULT_ATLASES[i]);
		}
	}

	public static void loadAnimationByLocal() {
		AnimationPath.atlas = localized(DEFAULT_ANIMATION_ATLAS);
	}

	/** The texts are drawn with the fonts, so a language's own fonts are its string resources. */
	public static void loadStringResouceByLocal() {
		String font = localized("font/font.fnt");
		// "de/font/font.fnt" gives "de/"; the default "font/font.fnt" gives "".
		NewAssetsManager.fontFolder = font.substring(0, font.indexOf("font/"));
	}
}
