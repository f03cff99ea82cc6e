package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** A named image at given bounds whose region can change (HUD digits). */
public class HudImage extends Image {
	public HudImage(TextureRegion region, String name, float x, float y, float width, float height) {
		super(region);
		setName(name);
		setBounds(x, y, width, height);
	}

	public void setRegion(TextureRegion region) {
		// The bounds stay as set in the constructor.
		drawable = new TextureRegionDrawable(region);
	}
}
