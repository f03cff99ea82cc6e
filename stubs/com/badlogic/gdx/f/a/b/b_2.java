package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Stand-in for libGDX's Image under its obfuscated name: an actor showing a region, at first the region's size. */
public class b_2 extends com.badlogic.gdx.f.a.b_2 {
	protected TextureRegionDrawable drawable;

	public b_2(TextureRegion region) {
		drawable = new TextureRegionDrawable(region);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		drawable.draw(batch, getX(), getY(), getWidth(), getHeight());
	}
}
