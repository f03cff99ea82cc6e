package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/** The HUD's bar of how far through the level Max is, at the top of the screen. */
public class ProgressBar extends b_2 {
	/** Fraction of the level done, 0..1. */
	public float progress;
	private final n back, fill, marker;

	public ProgressBar() {
		NewAssetsManager assets = NewAssetsManager.getInstance();
		back = assets.getTextureRegion(TexturePath.progressBg);
		fill = assets.getTextureRegion(TexturePath.progressFill);
		marker = assets.getTextureRegion(TexturePath.progressMarker);
		setBounds(250, 455, back.q, back.r);
	}

	/** The avatar's x over the level's length, both in world units. */
	@Override
	public void act(float delta) {
		super.act(delta);
		MaxController controller = MaxController.getInstance();
		progress = Math.max(0, Math.min(1, controller.avatar.getPositionX() / controller.levelLength));
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		float w = getWidth() * progress;
		batch.a(back, getX(), getY(), getWidth(), getHeight());
		batch.a(fill, getX(), getY(), w, getHeight());
		batch.a(marker, getX() + w - marker.q / 2f, getY() + (getHeight() - marker.r) / 2, marker.q, marker.r);
	}
}
