package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.graphics.OrthographicCamera;

/** Stand-in for libGDX's TiledMapRenderer. */
public interface TiledMapRenderer {
	void setView(OrthographicCamera camera);

	void render();
}
