package a.a;

import java.util.ArrayList;

/**
 * Stand-in for the tween engine's TweenManager under its obfuscated name: its tweens and pause
 * flag (the code runs the update itself).
 */
public class i_2 {
	/** The managed tweens. */
	public final ArrayList<a_2> a = new ArrayList<a_2>();
	/** isPaused */
	public boolean b;
}
