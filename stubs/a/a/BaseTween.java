package a.a;

/**
 * Stand-in for the tween engine's BaseTween, in the engine's package as the game names it: wraps
 * a library tween (a Tween or Timeline) and updates it.
 */
public class BaseTween {
	/** Killed included (as the library reports it). */
	public boolean isFinished;
	public boolean isKilled;
	public boolean isAutoRemoveEnabled = true;
	private final aurelienribon.tweenengine.BaseTween<?> tween;

	public BaseTween(aurelienribon.tweenengine.BaseTween<?> tween) {
		this.tween = tween;
	}

	public void free() {
		tween.free();
	}

	public void update(float delta) {
		tween.update(delta);
		isFinished = tween.isFinished();
	}
}
