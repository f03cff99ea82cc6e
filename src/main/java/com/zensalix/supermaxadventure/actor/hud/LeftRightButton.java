package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/** The HUD's left/right pad, with the tutorial's pointing finger. */
public class LeftRightButton extends Actor {
	/** -1 left, 0 none, 1 right. */
	public int direction;
	public boolean leftFingerVisible, rightFingerVisible;
	/**
	 * The finger moves from fingerOrigin toward fingerTarget, fingerStep a frame (1/60 s), and starts
	 * over when it gets there; points are from the pad's top left, y down. fingerTime is its clock.
	 */
	public final Vector2 fingerOrigin = new Vector2(), fingerStep = new Vector2(), fingerTarget = new Vector2();
	public float fingerTime;
	private final TextureRegion pad, half, finger;

	public LeftRightButton() {
		NewAssetsManager assets = NewAssetsManager.getInstance();
		pad = assets.getTextureRegion(TexturePath.lrPad);
		half = assets.getTextureRegion(TexturePath.lrPressed);
		finger = assets.getTextureRegion(TexturePath.finger);
		setSize(pad.getRegionWidth(), pad.getRegionHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		fingerTime += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// top is the pad's scaled top edge.
		float s = getScaleX(), x = getX(), top = getY() + getHeight() * s;
		batch.draw(pad, x, getY(), 0, 0, getWidth(), getHeight(), s, s, 0);
		if (direction != 0) {
			// The pressed half: direction -1 draws at x, 1 at x plus half the scaled width; e.g.
			// width 200 at scale 1 pressing right starts at x + 100.
			batch.draw(half, x + (direction + 1) * getWidth() / 4 * s, getY(), 0, 0, getWidth() / 2, getHeight(), s, s, 0);
		}
		if (leftFingerVisible || rightFingerVisible) {
			// f is the finger's 0..1 share of the path, moving fingerStep.y a frame at 60 frames a
			// second and wrapping at |dy|. E.g. dy 40, step 2, after 0.5 s: 60 px, so f is 0.5. dy
			// must not be 0.
			float dy = fingerTarget.y - fingerOrigin.y, f = fingerTime * 60 * Math.abs(fingerStep.y) % Math.abs(dy) / Math.abs(dy);
			// Offsets are measured down from the pad's top, so y is subtracted from top.
			batch.draw(finger, x + (fingerOrigin.x + (fingerTarget.x - fingerOrigin.x) * f) * s,
					top - fingerOrigin.y - dy * f, finger.getRegionWidth(), finger.getRegionHeight());
		}
	}
}
