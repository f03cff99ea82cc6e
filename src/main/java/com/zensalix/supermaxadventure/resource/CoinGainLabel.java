/*
 * A "+amount" label drawn in the actor's color, with the stamina icon to its left. It starts
 * off-screen at (-100, 0). CoinGainLabelAction reads its color and font fields to put it back
 * there at full opacity.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class CoinGainLabel extends Actor {
    public int amount;

    Color color;
    BitmapFont font;
    TextureRegion staminaIcon;

    public CoinGainLabel() {
        amount = 1;
        font = NewAssetsManager.getInstance().getFont("font/font.fnt");

        setPosition(-100, 0);
        staminaIcon = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Stamina);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (font == null) {
            return;
        }
        // The actor color is kept in the package-visible color field and copied to the font, so
        // changes to the actor's alpha fade the text.
        color = getColor();
        font.setColor(color);
        font.draw(batch, "+"+ amount, getX(), getY());

        // The icon sits 2 pixels left of the text origin. It is lowered by its height minus 6
        // because BitmapFont.draw treats y as the top of the text.
        batch.draw(staminaIcon, getX() - staminaIcon.getRegionWidth() - 2, getY() - staminaIcon.getRegionHeight() + 6 , staminaIcon.getRegionWidth(), staminaIcon.getRegionHeight());
    }

}
