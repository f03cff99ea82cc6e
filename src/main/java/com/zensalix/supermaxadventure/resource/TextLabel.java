package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.c_2;

/**
 * Plain text actor; the name "text" lets it be found with a lookup by name.
 */
public final class TextLabel extends com.badlogic.gdx.f.a.b_2 {

    String text;
    c_2 font;

    public TextLabel(String t) {
        text =  t;
        font = NewAssetsManager.getInstance().getFont("font/font.fnt");

        setName("text");
    }

    @Override
    public final void draw(b_2 batch, float parentAlpha) {
        // Draws nothing if there is no text or the font failed to load.
        if (text == null || font == null) {
            return;
        }

        font.a(batch, text, getX(), getY());
    }
}
