package com.zensalix.supermaxadventure.support;

/** Told when Max completes the level or loses a life. */
public interface MaxListener {
	void onMaxGameComplete();

	/**
	 * Called for each lost life, not only when none are left.
	 */
	void onMaxGameover();
}
