package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Stand-in for libGDX's Image: an actor showing a region, at first the region's size. */
public class Image extends Actor {
	protected TextureRegionDrawable drawable;

	public Image(TextureRegion region) {
		drawable = new TextureRegionDrawable(region);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setDrawable(TextureRegionDrawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Ignores parentAlpha, the color, scale and rotation, unlike libGDX's Image.
		drawable.draw(batch, getX(), getY(), getWidth(), getHeight());
	}
}
