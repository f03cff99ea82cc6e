package com.zensalix.supermaxadventure.actor.hud;

import com.badlogic.gdx.f.a.b_2;

/** The HUD's bar of how far through the level Max is. */
public class ProgressBar extends b_2 {
	/** Fraction of the level done, 0..1. */
	public float progress;

	@Override
	public void act(float delta) {
		super.act(delta);
		// TODO fill: progress = avatar x / MaxController.levelLength
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		// TODO fill: draw the bar and marker at progress
	}
}
