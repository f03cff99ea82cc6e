package com.zensalix.supermaxadventure.actor.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** The HUD's ActionButton, under the package the rate dialog imports. */
public class ActionButton extends com.zensalix.supermaxadventure.actor.hud.ActionButton {
	/**
	 * Passes straight to the HUD button, with no behaviour of its own.
	 */
	public ActionButton(TextureRegion region, String name, float x, float y, float scale) {
		super(region, name, x, y, scale);
	}
}
