package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** The coin shop dialog. */
public class BuyCoinStage extends DialogStage {
	/** At the map's place, for createStage. */
	public BuyCoinStage() {
		this(new Vector2(250, 430));
	}

	public BuyCoinStage(Vector2 position) {
		super(position);
		// TODO fill: packs 500..5000 on WaitingButtons, each calling the AdController's buyCoins(amount, button); a close button
	}
}
