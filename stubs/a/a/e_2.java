package a.a;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Stand-in for the tween engine's TweenAccessor under its obfuscated name: the library's
 * getValues/setValues call the game's a/b.
 */
public interface e_2 extends TweenAccessor<Object> {
	/** getValues(target, tweenType, returnValues): how many values it wrote. */
	int a(Object target, int tweenType, float[] returnValues);

	/** setValues(target, tweenType, newValues) */
	void b(Object target, int tweenType, float[] newValues);

	@Override
	default int getValues(Object target, int tweenType, float[] returnValues) {
		return a(target, tweenType, returnValues);
	}

	@Override
	default void setValues(Object target, int tweenType, float[] newValues) {
		b(target, tweenType, newValues);
	}
}
