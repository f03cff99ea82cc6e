/*
 * An icon image centered on an ItemData's centerX and centerY, with that item's count drawn over
 * it in the digit font. The text argument only names the actor. item.count is read on every draw,
 * so changes to the shared ItemData appear without touching this label.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public final class ItemCountLabel extends Image {
    ItemData item;
    private String text;
    private BitmapFont font;

    public ItemCountLabel(TextureRegion iconRegion, ItemData item, String text) {
        super(iconRegion);
        setName(text);
        this.item = item;

        float targetWidth = iconRegion.getRegionWidth();
        float targetHeight = iconRegion.getRegionHeight();
        // For example, a 40x40 icon centered at (100, 200) gets bounds starting at (80, 180).
        float x = item.centerX - targetWidth / 2;
        float y = item.centerY - targetHeight / 2;

        setBounds(x, y, targetWidth, targetHeight);

        this.text = text;

        // 1 = center alignment
        setOrigin(Align.center);

        font = NewAssetsManager.getInstance().getFont("font/digit_font.fnt");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // Counts of two or more digits start 5 pixels further left than single digits. Counts of
        // 100 and above use the same offset as two digits.
        if (item.count >= 10) {
            font.draw(batch, item.count+"", getX() + 15, getY() + 32);
        } else {
            font.draw(batch, item.count+"", getX() + 20, getY() + 32);
        }
    }
}
