package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.c_2;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Floating "+amount" text with a stamina icon to its left, tinted by the actor's colour.
 */
public final class CoinGainLabel extends com.badlogic.gdx.f.a.b_2 {
    public int amount;

    com.badlogic.gdx.graphics.b_2 color;
    c_2 font;
    n staminaIcon;

    public CoinGainLabel() {
        amount = 1;
        font = NewAssetsManager.getInstance().getFont("font/font.fnt");

        // Starts off screen at x = -100 until it is placed.
        setPosition(-100, 0);
        staminaIcon = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Stamina);
    }

    @Override
    public final void draw(b_2 batch, float parentAlpha) {
        if (font == null) {
            return;
        }
        // The font colour is changed and never restored, so later text drawn with this shared font
        // is also tinted.
        color = getColor();
        font.a(color);
        font.a(batch, "+"+ amount, getX(), getY());

        batch.a(staminaIcon, getX() - staminaIcon.q - 2, getY() - staminaIcon.r + 6 , staminaIcon.q, staminaIcon.r);
    }

}
