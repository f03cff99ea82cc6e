package com.badlogic.gdx;

/** Stand-in for libGDX's Game: hands the lifecycle on to its screen. */
public abstract class Game implements ApplicationListener {
	private Screen screen;

	/** Hides the old screen and shows the new one. */
	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		if (screen != null) {
			// libGDX's Game calls resize with the window size after show; this stub does not.
			screen.show();
		}
	}

	@Override
	public void render() {
		if (screen != null) {
			screen.render(Gdx.graphics.getDeltaTime());
		}
	}

	@Override
	public void pause() {
		if (screen != null) {
			screen.pause();
		}
	}

	@Override
	public void resume() {
		if (screen != null) {
			screen.resume();
		}
	}

	@Override
	public void dispose() {
		if (screen != null) {
			screen.hide();
		}
	}
}
