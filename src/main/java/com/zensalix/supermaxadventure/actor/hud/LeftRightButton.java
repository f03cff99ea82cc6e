package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.Vector2;

/** The HUD's left/right pad, with the tutorial's pointing finger. */
public class LeftRightButton extends b_2 {
	/** -1 left, 0 none, 1 right. */
	public int direction;
	public boolean leftFingerVisible, rightFingerVisible;
	/** The finger moves from fingerOrigin by fingerStep toward fingerTarget; fingerTime is its clock. */
	public final Vector2 fingerOrigin = new Vector2(), fingerStep = new Vector2(), fingerTarget = new Vector2();
	public float fingerTime;

	public LeftRightButton() {
		// TODO fill: the pad's art and size (HUDStage splits it at getWidth() / 2)
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		// TODO fill: the pad, its pressed half by direction, and the finger while visible
	}
}
