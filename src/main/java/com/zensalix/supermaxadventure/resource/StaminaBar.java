/*
 * Draws player stamina as slots 31 pixels apart. Each whole unit of player.life gets a full slot.
 * The next slot shows the empty image with the fractional part of life filled from the bottom, and
 * any later slots are empty. maxStamina is 1, so exactly one slot is drawn, and the actor's width
 * is one icon width plus 10.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zensalix.supermaxadventure.support.GameManager;

public final class StaminaBar extends Actor {
    private TextureRegion fullRegion, halfRegion, emptyRegion;
    private boolean showPartial;

    public StaminaBar() {
        fullRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Stamina);
        halfRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2StaminaHalf);
        emptyRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2StaminaEmpty);

        setSize(fullRegion.getRegionWidth() * 1 + 10, fullRegion.getRegionHeight());
        showPartial = true;
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        int maxStamina = 1;
        // The cast truncates toward zero. For example, life 0.5 gives healthCount 0 and partial
        // 0.5, so slot 1 takes the partial branch. Life 1.0 or more draws it full.
        int healthCount = (int) GameManager.getInstance().player.life;

        float partial;
        if (showPartial) {
            partial = (GameManager.getInstance().player.life - healthCount);
        } else {
            partial = 0;
        }

        for (int i = 1; i <= maxStamina; i++) {
            if (i <= healthCount) {
                batch.draw(fullRegion, getX() +(i - 1) * 31, getY());
            } else if (i == healthCount + 1) {
                batch.draw(emptyRegion, getX() + (i - 1) * 31, getY());
                TextureRegion newRegion = new TextureRegion();
                // The crop keeps the bottom partial fraction of the half region. For a
                // 30-pixel-high region and partial 0.5, it starts at row 15 and is 15 rows tall.
                // It is drawn from the slot's bottom edge, 1 pixel to the right.
                newRegion.setRegion(halfRegion, 0, (int) (halfRegion.getRegionHeight() * (1-partial))  , halfRegion.getRegionWidth() , (int) (halfRegion.getRegionHeight() * partial));

                batch.draw(newRegion, getX() + (i - 1) * 31 + 1, getY());
            } else {
                batch.draw(emptyRegion, getX() + (i - 1) * 31, getY());
            }

        }
    }
}
