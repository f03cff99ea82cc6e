package com.badlogic.gdx.maps.tiled.renderers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;

/** Stand-in for libGDX's OrthogonalTiledMapRenderer: it draws nothing. */
public class OrthogonalTiledMapRenderer implements TiledMapRenderer {
	public OrthogonalTiledMapRenderer(TiledMap map) {
	}

	@Override
	public void setView(OrthographicCamera camera) {
	}

	@Override
	public void render() {
	}

	/** Holds no batch, so there is nothing to release. */
	public void dispose() {
	}
}
