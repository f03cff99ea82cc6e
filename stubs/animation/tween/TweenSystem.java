package animation.tween;

import a.a.e_2;
import aurelienribon.tweenengine.Tween;

/** Stand-in for the tween engine's Tween accessor registry under a second name; hands on to it. */
public class TweenSystem {
	public static void registerAccessor(Class<?> targetClass, e_2 accessor) {
		Tween.registerAccessor(targetClass, accessor);
	}
}
