package com.badlogic.gdx;

/** Stand-in for libGDX's Application, with the members the code calls. */
public interface Application {
	enum ApplicationType {
		Android, iOS
	}

	void log(String tag, String message);

	void log(String tag, String message, Throwable exception);

	ApplicationType getType();

	void exit();
}
