package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX's BitmapFont under its obfuscated name: it draws nothing, so its .fnt file is not read. */
public class c_2 {
	public c_2(com.badlogic.gdx.files.FileHandle fontFile) {
	}

	/** draw(batch, text, x, y) */
	public void a(b_2 batch, String text, float x, float y) {
	}

	/** setColor(color) */
	public void a(Color color) {
	}
}
