package com.zensalix.supermaxadventure.resource;

/** Names of the game's animations, each the indexed regions of that name in the animation atlas. */
public final class AnimationPath {
	/**
	 * Not final: PathLoader may point it at the language's folder. It is read only when the
	 * atlases first load.
	 */
	public static String atlas = "atlas/anim.atlas";
	public static final String maxBlink = "maxBlink";
	public static final String spiderKing = "spiderKing";
	public static final String spineWorm = "spineWorm";
}
