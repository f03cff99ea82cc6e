package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.c_2;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Image with value drawn at a fixed offset from its bottom-left corner.
 */
public final class OffsetLabel extends com.badlogic.gdx.f.a.b.b_2 {
    public int value = 2;
    private com.badlogic.gdx.math.n offset;
    private c_2 font;

    public OffsetLabel(n iconRegion, com.badlogic.gdx.math.n offset) {
        super(iconRegion);
        // The offset object is kept, not copied, so later changes to it move the text.
        this.offset = offset;

        font = NewAssetsManager.getInstance().getFont("font/digit_font.fnt");
    }

    @Override
    public final void draw(b_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        font.a(batch, value+"", getX() + offset.d, getY() + offset.e);
    }
}
