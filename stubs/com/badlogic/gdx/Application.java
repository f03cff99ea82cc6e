package com.badlogic.gdx;

/** Stand-in for libGDX's Application, with the members the code calls. */
public interface Application {
	enum ApplicationType {
		Android, iOS
	}

	void log(String tag, String message);

	/** log(tag, message) */
	void a(String tag, String message);

	/** log(tag, message, exception) */
	void a(String tag, String message, Throwable exception);

	/** getType() */
	ApplicationType c();

	/** exit() */
	void d();
}
