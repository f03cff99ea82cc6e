package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's OrthographicCamera; its members are those of its obfuscated name {@link j}. */
public class OrthographicCamera extends j {
	public OrthographicCamera() {
	}

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		super(viewportWidth, viewportHeight);
	}
}
