package com.zensalix.supermaxadventure.support;

import a.a.TweenManager;

public final class GlobalState {
	/**
	 * One shared TweenManager for the whole process, created at class load.
	 */
	public static TweenManager tweenManager = new TweenManager();
}
