package com.badlogic.gdx;

/** Stand-in for libGDX's Application under its obfuscated name. */
public interface a_2 extends Application {
	/** ApplicationType under its obfuscated name: the constants the code compares with. */
	final class a_3 {
		public static final ApplicationType a = ApplicationType.Android;
		public static final ApplicationType f = ApplicationType.iOS;
	}
}
