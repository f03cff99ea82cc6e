package a.a;

import aurelienribon.tweenengine.BaseTween;

/**
 * Stand-in for the tween engine's BaseTween under its obfuscated name: wraps a library tween
 * (a Tween or Timeline) and updates it.
 */
public class a_2 {
	/** isFinished, killed included (as the library reports it). */
	public boolean f;
	/** isKilled */
	public boolean g;
	/** isAutoRemoveEnabled */
	public boolean j = true;
	private final BaseTween<?> tween;

	public a_2(BaseTween<?> tween) {
		this.tween = tween;
	}

	/** free() */
	public void d() {
		tween.free();
	}

	/** update(delta) */
	public void b(float delta) {
		tween.update(delta);
		f = tween.isFinished();
	}
}
