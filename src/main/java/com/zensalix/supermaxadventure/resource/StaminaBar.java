package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.zensalix.supermaxadventure.support.GameManager;

/**
 * Draws stamina cells from player.life: full cells for whole units, and a bottom-up partial fill
 * for the fraction.
 */
public final class StaminaBar extends com.badlogic.gdx.f.a.b_2 {
    private n fullRegion, halfRegion, emptyRegion;
    private boolean showPartial;

    public StaminaBar() {
        fullRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Stamina);
        halfRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2StaminaHalf);
        emptyRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2StaminaEmpty);

        // Width of one cell plus 10 pixels of padding, matching maxStamina 1.
        setSize(fullRegion.q * 1 + 10, fullRegion.r);
        showPartial = true;
    }

    @Override
    public final void draw(b_2 batch, float alpha) {
        // Cells are 31 pixels apart, so raising this widens the bar past its set size.
        int maxStamina = 1;
        int healthCount = (int) GameManager.getInstance().player.life;

        float partial;
        if (showPartial) {
            partial = (GameManager.getInstance().player.life - healthCount);
        } else {
            partial = 0;
        }

        for (int i = 1; i <= maxStamina; i++) {
            if (i <= healthCount) {
                batch.a(fullRegion, getX() +(i - 1) * 31, getY());
            } else if (i == healthCount + 1) {
                batch.a(emptyRegion, getX() + (i - 1) * 31, getY());
                n newRegion = new n();
                // Takes the bottom part of the half region. For example, partial 0.25 on a 40
                // pixel tall region gives rows 30 to 39, 10 rows high.
                newRegion.a(halfRegion, 0, (int) (halfRegion.r * (1-partial))  , halfRegion.q , (int) (halfRegion.r * partial));

                batch.a(newRegion, getX() + (i - 1) * 31 + 1, getY());
            } else {
                batch.a(emptyRegion, getX() + (i - 1) * 31, getY());
            }

        }
    }
}
