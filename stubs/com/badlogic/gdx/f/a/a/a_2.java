package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Actions under its obfuscated name: the actions the code makes. */
public class a_2 {
	/** sequence(actions): each runs to its end, then the next starts on the next act. */
	public static Action a(final com.badlogic.gdx.f.a.a_2... actions) {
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
				for (com.badlogic.gdx.f.a.a_2 action : actions) {
					action.setActor(actor);
				}
			}

			@Override
			public void restart() {
				index = 0;
				for (com.badlogic.gdx.f.a.a_2 action : actions) {
					action.restart();
				}
			}
		};
	}

	/** forever(action): restarts it each time it ends; never done. */
	public static Action b(final com.badlogic.gdx.f.a.a_2 action) {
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

	/** delay(duration) */
	public static Action a(float duration) {
		return timed(new Temporal() {
			@Override
			void update(float percent, float step) {
			}
		}, duration, null);
	}

	/** moveBy(amountX, amountY, duration, interpolation) */
	public static Action a(final float amountX, final float amountY, float duration, Interpolation interpolation) {
		return timed(new Temporal() {
			@Override
			void update(float percent, float step) {
				actor.setPosition(actor.getX() + amountX * step, actor.getY() + amountY * step);
			}
		}, duration, interpolation);
	}

	/** scaleTo(x, y, duration, interpolation) */
	public static Action b(final float x, final float y, float duration, Interpolation interpolation) {
		return timed(new Temporal() {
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

	private static Action timed(Temporal action, float duration, Interpolation interpolation) {
		action.c = duration;
		action.d = interpolation;
		return action;
	}

	/** TemporalAction: update runs each act over c seconds, then the action is done. */
	abstract static class Temporal extends Action {
		/** duration */
		public float c;
		/** interpolation; null is linear */
		public Interpolation d;
		/** Seconds run; below 0 until the first act. */
		private float time = -1;
		private float last;

		@Override
		public boolean act(float delta) {
			if (time < 0) {
				time = 0;
				last = 0;
				begin();
			}
			time += delta;
			float percent = time >= c ? 1 : time / c;
			if (d != null) {
				percent = d.apply(percent);
			}
			update(percent, percent - last);
			last = percent;
			return time >= c;
		}

		@Override
		public void restart() {
			time = -1;
		}

		void begin() {
		}

		/** Sets the actor percent of the way; step is the part since the last update. */
		abstract void update(float percent, float step);
	}
}
