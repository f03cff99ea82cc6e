package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Actions the map's widgets run. */
public final class CustomActions {
	/** An action that rocks its actor n times over period seconds: 15 degrees each way and back. */
	public static Action rotate(float period, int n) {
		// Three steps per rock. An n of 0 gives a sequence with no steps.
		Action[] steps = new Action[n * 3];
		for (int i = 0; i < steps.length; i++) {
			RotateByAction step = Actions.action(RotateByAction.class);
			// Each triple turns +15, -30, +15, which sums to zero, so the actor ends at its
			// starting angle.
			step.amount = i % 3 == 1 ? -30 : 15;
			// The -30 takes half of a period/n cycle and each 15 a quarter. For example, rotate(1,
			// 2) gives 0.125, 0.25 and 0.125 s, twice.
			step.duration = period / n / (i % 3 == 1 ? 2 : 4);
			steps[i] = step;
		}
		return Actions.sequence(steps);
	}
}
