package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's BitmapFont: it draws nothing, so its .fnt file is not read. */
public class BitmapFont {
	public BitmapFont(FileHandle fontFile) {
	}

	public void draw(Batch batch, String text, float x, float y) {
	}

	public void setColor(Color color) {
	}
}
