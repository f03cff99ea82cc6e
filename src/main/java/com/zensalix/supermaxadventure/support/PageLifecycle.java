package com.zensalix.supermaxadventure.support;

/** A page told when the player has bought the removal of ads. */
public interface PageLifecycle {
	void onAdFree(String str);
}
