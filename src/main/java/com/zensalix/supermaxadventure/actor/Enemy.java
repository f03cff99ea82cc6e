package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.e_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.m;
import com.zensalix.supermaxadventure.config.ActorConfig;

/** An enemy from the map (ActorConfig), drawn as region at screenRectangle. */
public abstract class Enemy extends b_2 {
	public boolean active, faceToLeft, faceToDown;
	public m screenRectangle;
	public n region;
	/** The group it belongs to (a SpiderKingGroup for the boss). */
	public e_2 group;

	public Enemy(ActorConfig config) {
		screenRectangle = new m(config.bounds.c, config.bounds.d, config.bounds.e, config.bounds.f);
	}

	public abstract void setMovementSpeed(Vector2 velocity);

	public abstract void reset();

	/** World units to stage pixels. */
	public float transformToScreen(float worldUnits) {
		// TODO fill: worldUnits * 32, as GameActor
		return 0;
	}

	/** Turns upside down (SpineWorm falling). */
	public void turnDown() {
		// TODO fill: faceToDown = true and flip the region
	}

	public void requestRemove() {
		// TODO fill: leave the stage and free its body
	}

	public boolean isDefencing() {
		return false;
	}

	public void startDefence(com.badlogic.gdx.graphics.g2d.b_2 batch) {
	}

	public void endDefence(com.badlogic.gdx.graphics.g2d.b_2 batch) {
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
		// TODO fill: draw region at screenRectangle, flipped by faceToLeft/faceToDown
	}
}
