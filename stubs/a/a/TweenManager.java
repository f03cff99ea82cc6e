package a.a;

import java.util.ArrayList;

/**
 * Stand-in for the tween engine's TweenManager, in the engine's package as the game names it:
 * the game runs the update over these members itself, which the library keeps private.
 */
public class TweenManager {
	public final ArrayList<BaseTween> objects = new ArrayList<BaseTween>();
	public boolean isPaused;
}
