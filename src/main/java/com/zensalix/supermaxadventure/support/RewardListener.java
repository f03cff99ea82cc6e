package com.zensalix.supermaxadventure.support;

/** Shows the player what a reward gave. */
public interface RewardListener {
	void show(String message);
}
