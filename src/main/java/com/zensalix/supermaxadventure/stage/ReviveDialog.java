package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** Offers to revive after a death: for coins or for a video ad. */
public class ReviveDialog extends DialogStage {
	public ReviveDialog(Vector2 position) {
		super(position);
		// TODO fill: panel with coin (listener.onConfirm(true), logs Revive_Coin), video (onConfirm(false), Revive_Video) and close (onCancel()) buttons
	}
}
