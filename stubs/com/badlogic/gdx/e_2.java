package com.badlogic.gdx;

/** Stand-in for libGDX's Game under its obfuscated name: hands the lifecycle on to its screen. */
public abstract class e_2 implements ApplicationListener {
	private Screen screen;

	/** setScreen(screen): hides the old screen and shows the new one. */
	public void a(Screen screen) {
		if (this.screen != null) {
			this.screen.d();
		}
		this.screen = screen;
		if (screen != null) {
			screen.a();
		}
	}

	public void setScreen(Screen screen) {
		a(screen);
	}

	@Override
	public void b() {
		if (screen != null) {
			screen.render(Gdx.graphics.getDeltaTime());
		}
	}

	@Override
	public void c() {
		if (screen != null) {
			screen.b();
		}
	}

	@Override
	public void d() {
		if (screen != null) {
			screen.c();
		}
	}

	@Override
	public void e() {
		if (screen != null) {
			screen.d();
		}
	}
}
