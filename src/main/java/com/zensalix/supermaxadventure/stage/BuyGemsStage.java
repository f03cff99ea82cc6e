package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** The gem shop dialog: the coin shop's dialog with the gem packs. */
public class BuyGemsStage extends BuyCoinStage {
	public BuyGemsStage(Vector2 position) {
		// Same layout; gems picks the gem background, the gem packs and buyGems.
		super(position, true);
	}
}
