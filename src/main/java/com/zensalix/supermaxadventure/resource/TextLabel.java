/*
 * Draws a fixed string in the shared font, with the top of the text at the actor's y. Drawing is
 * skipped while text or font is null.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class TextLabel extends Actor {

    String text;
    BitmapFont font;

    public TextLabel(String text) {
        this.text =  text;
        font = NewAssetsManager.getInstance().getFont("font/font.fnt");

        // Every instance gets the same name, so a lookup by name cannot tell two labels apart.
        setName("text");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (text == null || font == null) {
            return;
        }

        font.draw(batch, text, getX(), getY());
    }
}
