package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** "Coming soon" notice for a level or world not yet available. */
public class CommingDialog extends DialogStage {
	public CommingDialog(Vector2 position) {
		super(position);
		// TODO fill: the notice, closed by a tap (back())
	}
}
