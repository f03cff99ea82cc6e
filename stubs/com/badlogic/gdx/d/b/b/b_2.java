package com.badlogic.gdx.d.b.b;

import com.badlogic.gdx.maps.tiled.TiledMap;

/** Stand-in for libGDX's OrthogonalTiledMapRenderer under its obfuscated name: it draws nothing. */
public class b_2 implements com.badlogic.gdx.d.b.d_2 {
	public b_2(TiledMap map) {
	}

	@Override
	public void a(com.badlogic.gdx.graphics.j camera) {
	}

	@Override
	public void a() {
	}

	/** Holds no batch, so there is nothing to release. */
	public void dispose() {
	}
}
