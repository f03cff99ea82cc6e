package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.f.a.a.k;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Actions the map's widgets run. */
public final class CustomActions {
	/** An action that rocks its actor n times over period seconds: 15 degrees each way and back. */
	public static a_2 rotate(float period, int n) {
		a_2[] steps = new a_2[n * 3];
		for (int i = 0; i < steps.length; i++) {
			k step = Actions.action(k.class);
			step.a = i % 3 == 1 ? -30 : 15;
			step.c = period / n / (i % 3 == 1 ? 2 : 4);
			steps[i] = step;
		}
		return Actions.sequence(steps);
	}
}
