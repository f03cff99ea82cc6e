/*
 * An icon image with an int value drawn over it in the digit font. The value is placed at a
 * caller-given offset from the image's bottom-left corner. value starts at 2 and is public for
 * direct updates.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class OffsetLabel extends Image {
    public int value = 2;
    private Vector2 offset;
    private BitmapFont font;

    public OffsetLabel(TextureRegion iconRegion, Vector2 offset) {
        super(iconRegion);
        // The Vector2 is kept by reference, so later changes the caller makes to it move the
        // number.
        this.offset = offset;

        font = NewAssetsManager.getInstance().getFont("font/digit_font.fnt");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        font.draw(batch, value+"", getX() + offset.x, getY() + offset.y);
    }
}
