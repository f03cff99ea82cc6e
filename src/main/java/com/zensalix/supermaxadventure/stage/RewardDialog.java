package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** The dialog offering a treasure chest for a video ad. */
public class RewardDialog extends DialogStage {
	public RewardDialog(Vector2 position) {
		super(position);
		// TODO fill: chest panel; its video button sets GameManager.chestState and asks AdManager for a video
	}

	public void showTreasure() {
		// TODO fill: open the chest and give its reward (HUDStage:994, after the video with state CHEST)
	}

	public void closeDialog() {
		// TODO fill: close without a reward (HUDStage:1004, state NO_CHEST)
	}
}
