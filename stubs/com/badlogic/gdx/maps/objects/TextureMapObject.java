package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;

/**
 * Stand-in for libGDX's TextureMapObject: a tile object at (x, y), its bottom left corner, whose
 * region is cut from the tileset image.
 */
public class TextureMapObject extends MapObject {
	private final float x;
	private final float y;
	private final FileHandle image;
	private final int regionX;
	private final int regionY;
	private final int regionWidth;
	private final int regionHeight;

	public TextureMapObject(float x, float y, FileHandle image, int regionX, int regionY, int regionWidth, int regionHeight) {
		this.x = x;
		this.y = y;
		this.image = image;
		this.regionX = regionX;
		this.regionY = regionY;
		this.regionWidth = regionWidth;
		this.regionHeight = regionHeight;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/** The tile's region of its tileset image. */
	public TextureRegion getTextureRegion() {
		// Reads the image file and builds a new region on every call; libGDX returns the one
		// region it holds.
		TextureRegion region = new TextureRegion();
		region.setRegion(new TextureRegion(new Texture(image)), regionX, regionY, regionWidth, regionHeight);
		return region;
	}
}
