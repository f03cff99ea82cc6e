/*
 * Draws a named, positioned, scaled button image itself so that it can show pressedRegion while
 * pressed is set.
 */
package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A named button image; it shows pressedRegion while pressed. */
public class ActionButton extends Image {
	public TextureRegion pressedRegion;
	public boolean pressed;
	private final TextureRegion region;

	public ActionButton(TextureRegion region, String name, float x, float y, float scale) {
		super(region);
		this.region = region;
		setName(name);
		setPosition(x, y);
		setScale(scale);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// A null pressedRegion keeps the normal look even while pressed; scaling happens about the
		// actor's origin, which stays at 0,0 unless set.
		batch.draw(pressed && pressedRegion != null ? pressedRegion : region, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
