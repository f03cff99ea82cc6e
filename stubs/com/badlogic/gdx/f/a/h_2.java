package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Stand-in for libGDX's Stage under its obfuscated name: the members the code calls through this
 * name. {@link com.badlogic.gdx.scenes.scene2d.Stage} extends it and holds them.
 */
public abstract class h_2 {
	public abstract void addActor(b_2 actor);

	public abstract j getCamera();

	public abstract void addTouchFocus(InputListener listener, Actor listenerActor, Actor target, int pointer,
			int button);

	public abstract void removeTouchFocus(InputListener listener, Actor listenerActor, Actor target, int pointer,
			int button);
}
