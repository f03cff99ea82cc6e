/*
 * Plain serializable record pairing a reward type name with an amount.
 */
package com.zensalix.supermaxadventure.support;

import java.io.Serializable;

public final class RewardItem implements Serializable {
	public String type;
	public int amount;
}
