package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.f.a.b.b_2;
import com.badlogic.gdx.graphics.g2d.n;

/** A named button image; it shows pressedRegion while pressed. */
public class ActionButton extends b_2 {
	public n pressedRegion;
	public boolean pressed;

	public ActionButton(n region, String name, float x, float y, float scale) {
		super(region);
		setName(name);
		setPosition(x, y);
		setScale(scale);
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		// TODO fill: draw pressedRegion while pressed (when set), else the region, both at the button's scale
		super.draw(batch, parentAlpha);
	}
}
