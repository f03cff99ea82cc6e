package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Actions: the actions the code makes. */
public class Actions {
	/** Each runs to its end, then the next starts on the next act. */
	public static Action sequence(final Action... actions) {
		return new Action() {
			private int index;

			@Override
			public boolean act(float delta) {
				if (index < actions.length && actions[index].act(delta)) {
					index++;
				}
				return index >= actions.length;
			}

			@Override
			public void setActor(Actor actor) {
				super.setActor(actor);
				for (Action action : actions) {
					action.setActor(actor);
				}
			}

			@Override
			public void restart() {
				index = 0;
				for (Action action : actions) {
					action.restart();
				}
			}
		};
	}

	/** Restarts it each time it ends; never done. */
	public static Action forever(final Action action) {
		return new Action() {
			@Override
			public boolean act(float delta) {
				if (action.act(delta)) {
					action.restart();
				}
				return false;
			}

			@Override
			public void setActor(Actor actor) {
				super.setActor(actor);
				action.setActor(actor);
			}
		};
	}

	public static Action delay(float duration) {
		return timed(new TemporalAction() {
			@Override
			void update(float percent, float step) {
			}
		}, duration, null);
	}

	public static Action moveBy(final float amountX, final float amountY, float duration, Interpolation interpolation) {
		return timed(new TemporalAction() {
			@Override
			void update(float percent, float step) {
				actor.setPosition(actor.getX() + amountX * step, actor.getY() + amountY * step);
			}
		}, duration, interpolation);
	}

	public static Action scaleTo(final float x, final float y, float duration, Interpolation interpolation) {
		return timed(new TemporalAction() {
			private float startX;
			private float startY;

			@Override
			void begin() {
				startX = actor.getScaleX();
				startY = actor.getScaleY();
			}

			@Override
			void update(float percent, float step) {
				actor.setScale(startX + (x - startX) * percent, startY + (y - startY) * percent);
			}
		}, duration, interpolation);
	}

	private static Action timed(TemporalAction action, float duration, Interpolation interpolation) {
		action.duration = duration;
		action.interpolation = interpolation;
		return action;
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
	public static <T extends Action> T action(Class<T> type) {
		try {
			// Makes a new instance by reflection on each call, unlike libGDX, which takes the
			// action from a pool and sets that pool on it.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
