package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.f.a.b.b_2;
import com.badlogic.gdx.graphics.g2d.n;

/** A named button image; it shows pressedRegion while pressed. */
public class ActionButton extends b_2 {
	public n pressedRegion;
	public boolean pressed;
	private final n region;

	public ActionButton(n region, String name, float x, float y, float scale) {
		super(region);
		this.region = region;
		setName(name);
		setPosition(x, y);
		setScale(scale);
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		batch.a(pressed && pressedRegion != null ? pressedRegion : region, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
