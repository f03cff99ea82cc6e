package com.zensalix.supermaxadventure.actor;

/** The flying pig that drops SpineWorm eggs, reusing removed worms. */
public class CloudPig {
	public void recycleObject(SpineWorm worm) {
		// TODO fill: keep the worm for the next drop (SpineWorm.requestRemove)
	}
}
