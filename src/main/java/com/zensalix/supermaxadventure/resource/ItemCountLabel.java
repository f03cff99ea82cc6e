package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.c_2;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Icon centred on item's centre point, with item.count drawn over it.
 */
public final class ItemCountLabel extends com.badlogic.gdx.f.a.b.b_2 {
    ItemData item;
    private String text;
    private c_2 font;

    public ItemCountLabel(n iconRegion, ItemData item, String text) {
        super(iconRegion);
        setName(text);
        this.item = item;

        // Size comes from the region's own pixel size, so the icon is never scaled.
        float targetWidth = iconRegion.q;
        float targetHeight = iconRegion.r;
        float x = item.centerX - targetWidth / 2;
        float y = item.centerY - targetHeight / 2;

        setBounds(x, y, targetWidth, targetHeight);

        this.text = text;

        // 1 = center alignment
        setOrigin(1);

        font = NewAssetsManager.getInstance().getFont("font/digit_font.fnt");
    }

    @Override
    public final void draw(b_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // Two digit counts start 5 pixels further left so they stay roughly centred. Three or more
        // digits are not adjusted.
        if (item.count >= 10) {
            font.a(batch, item.count+"", getX() + 15, getY() + 32);
        } else {
            font.a(batch, item.count+"", getX() + 20, getY() + 32);
        }
    }
}
