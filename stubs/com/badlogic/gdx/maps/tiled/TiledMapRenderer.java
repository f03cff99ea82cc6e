package com.badlogic.gdx.maps.tiled;

/** Stand-in for libGDX's TiledMapRenderer. */
public interface TiledMapRenderer {
	void setView(com.badlogic.gdx.graphics.OrthographicCamera camera);

	void render();
}
