package com.badlogic.gdx;

/** Stand-in for libGDX's Input, with the members the code calls. */
public interface Input {
	InputProcessor getInputProcessor();

	void setInputProcessor(InputProcessor processor);

	/** While true, the back key goes to the input processor and not to the activity. */
	void setCatchBackKey(boolean catchBack);

	/** The key codes the code uses (Android's key codes). */
	class Keys {
		public static final int BACK = 4;
		public static final int A = 29;
		public static final int B = 30;
		public static final int C = 31;
		public static final int D = 32;
		public static final int J = 38;
		public static final int K = 39;
		public static final int L = 40;
		public static final int S = 47;
		public static final int W = 51;
	}
}
