package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/** The HUD's bar of how far through the level Max is, at the top of the screen. */
public class ProgressBar extends Actor {
	/** Fraction of the level done, 0..1. */
	public float progress;
	private final TextureRegion back, fill, marker;

	public ProgressBar() {
		NewAssetsManager assets = NewAssetsManager.getInstance();
		back = assets.getTextureRegion(TexturePath.progressBg);
		fill = assets.getTextureRegion(TexturePath.progressFill);
		marker = assets.getTextureRegion(TexturePath.progressMarker);
		// Fixed at (250, 455) in stage pixels, at its texture's size.
		setBounds(250, 455, back.getRegionWidth(), back.getRegionHeight());
	}

	/** The avatar's x over the level's length, both in world units. */
	@Override
	public void act(float delta) {
		super.act(delta);
		MaxController controller = MaxController.getInstance();
		// Clamped to 0..1 before the start and past levelLength; e.g. x 50 of 200 gives 0.25.
		progress = Math.max(0, Math.min(1, controller.avatar.getPositionX() / controller.levelLength));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float w = getWidth() * progress;
		batch.draw(back, getX(), getY(), getWidth(), getHeight());
		batch.draw(fill, getX(), getY(), w, getHeight());
		// The marker is centred on the fill's right end and vertically on the bar.
		batch.draw(marker, getX() + w - marker.getRegionWidth() / 2f, getY() + (getHeight() - marker.getRegionHeight()) / 2, marker.getRegionWidth(), marker.getRegionHeight());
	}
}
