package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's BitmapFont: it draws nothing, so its .fnt file is not read. */
public class BitmapFont {
	public BitmapFont(com.badlogic.gdx.files.FileHandle fontFile) {
	}

	public void draw(Batch batch, String text, float x, float y) {
	}

	public void setColor(Color color) {
	}
}
