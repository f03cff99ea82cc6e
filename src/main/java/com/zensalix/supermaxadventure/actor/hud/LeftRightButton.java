package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/** The HUD's left/right pad, with the tutorial's pointing finger. */
public class LeftRightButton extends b_2 {
	/** -1 left, 0 none, 1 right. */
	public int direction;
	public boolean leftFingerVisible, rightFingerVisible;
	/**
	 * The finger moves from fingerOrigin toward fingerTarget, fingerStep a frame (1/60 s), and starts
	 * over when it gets there; points are from the pad's top left, y down. fingerTime is its clock.
	 */
	public final Vector2 fingerOrigin = new Vector2(), fingerStep = new Vector2(), fingerTarget = new Vector2();
	public float fingerTime;
	private final n pad, half, finger;

	public LeftRightButton() {
		NewAssetsManager assets = NewAssetsManager.getInstance();
		pad = assets.getTextureRegion(TexturePath.lrPad);
		half = assets.getTextureRegion(TexturePath.lrPressed);
		finger = assets.getTextureRegion(TexturePath.finger);
		setSize(pad.q, pad.r);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		fingerTime += delta;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		float s = getScaleX(), x = getX(), top = getY() + getHeight() * s;
		batch.a(pad, x, getY(), 0, 0, getWidth(), getHeight(), s, s, 0);
		if (direction != 0) {
			batch.a(half, x + (direction + 1) * getWidth() / 4 * s, getY(), 0, 0, getWidth() / 2, getHeight(), s, s, 0);
		}
		if (leftFingerVisible || rightFingerVisible) {
			float dy = fingerTarget.y - fingerOrigin.y, f = fingerTime * 60 * Math.abs(fingerStep.y) % Math.abs(dy) / Math.abs(dy);
			batch.a(finger, x + (fingerOrigin.x + (fingerTarget.x - fingerOrigin.x) * f) * s,
					top - fingerOrigin.y - dy * f, finger.q, finger.r);
		}
	}
}
