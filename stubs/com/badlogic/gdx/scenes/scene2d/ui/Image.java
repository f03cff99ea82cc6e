package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Stand-in for libGDX's Image; its other members are those of its obfuscated name. */
public class Image extends com.badlogic.gdx.f.a.b.b_2 {
	public Image(TextureRegion region) {
		super(region);
	}

	public void setDrawable(TextureRegionDrawable drawable) {
		this.drawable = drawable;
	}
}
