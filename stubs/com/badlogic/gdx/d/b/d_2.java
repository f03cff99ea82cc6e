package com.badlogic.gdx.d.b;

/** Stand-in for libGDX's TiledMapRenderer under its obfuscated name. */
public interface d_2 {
	/** setView(camera) */
	void a(com.badlogic.gdx.graphics.j camera);

	/** render() */
	void a();
}
