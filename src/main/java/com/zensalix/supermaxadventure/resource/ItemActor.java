/*
 * An item slot icon for one ItemType. The icon is chosen once in the constructor. The shadow and
 * plus overlays are fetched lazily on first draw and drawn only while GameManager reports zero of
 * that item. The enum constant's name is the key for GameManager item counts, which matches what
 * BuyItemDialog adds.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zensalix.supermaxadventure.support.GameManager;

public final class ItemActor extends Actor {
    private TextureRegion iconRegion, shadowRegion, plusRegion;
    private ItemType itemType;

    public ItemActor(ItemType type) {
        itemType = type;

        // A constant with no case here would leave iconRegion null, and draw would then pass a
        // null region to the batch.
        switch ( type ) {
            case burger:
                iconRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.burgerIcon);
                break;
            case ball:
                iconRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.baseballIcon);
                break;
            case cola:
                iconRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.coleIcon);
                break;
            case speedboots:
                iconRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.speedbootsitem);
                break;
        }

        // The 54x50 size sets the actor's bounds for hit-testing. draw uses each region's own
        // pixel size, not this size.
        setSize(54, 50);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        if (shadowRegion == null) {
            shadowRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.buyShadow);
        }
        if (plusRegion == null) {
            plusRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.itemPlus);
        }

        batch.draw(iconRegion, getX(), getY());

        // The count is read on every frame, so once an item is added the overlays disappear on the
        // next draw without this actor being told.
        if (GameManager.getInstance().getItemCount(itemType.toString()) == 0) {
            batch.draw(shadowRegion, getX(), getY());
            batch.draw(plusRegion, getX(), getY());
        }
    }

    /**
     * toString of these constants is used as the GameManager item key, so renaming a constant
     * changes that key.
     */
    public enum ItemType {
        burger,
        ball,
        cola,
        speedboots
    }
}
