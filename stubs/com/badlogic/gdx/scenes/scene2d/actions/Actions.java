package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/** Stand-in for libGDX's Actions; it also has the factories of its obfuscated name {@link com.badlogic.gdx.f.a.a.a_2}. */
public class Actions extends com.badlogic.gdx.f.a.a.a_2 {
	public static Action sequence(com.badlogic.gdx.f.a.a_2... actions) {
		return a(actions);
	}

	public static Action moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
		return a(amountX, amountY, duration, interpolation);
	}

	/** Removes its actor from its parent, once. */
	public static Action removeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				actor.remove();
				return true;
			}
		};
	}

	/** A new action of the type. */
	public static <T extends com.badlogic.gdx.f.a.a_2> T action(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
