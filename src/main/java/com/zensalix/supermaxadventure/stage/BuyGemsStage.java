package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** The gem shop dialog. */
public class BuyGemsStage extends DialogStage {
	public BuyGemsStage(Vector2 position) {
		super(position);
		// TODO fill: gem packs on WaitingButtons, each calling the AdController's buyGems(amount, button); a close button
	}
}
