/*
 * Draws (1 - player.life) * 30 as minutes:seconds in the digit font. Nothing is drawn once life is
 * 1 or more.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zensalix.supermaxadventure.support.GameManager;

public final class CountdownLabel extends Actor {
    BitmapFont font;

    public CountdownLabel() {
        font = NewAssetsManager.getInstance().getFont("font/digit_font.fnt");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // For example, life 0.5 gives r = 15, which is drawn as "0:15". Seconds are not
        // zero-padded, so r = 5 shows "0:5".
        float r = (1.f - GameManager.getInstance().player.life) * 30;
        if( r > 0) {
            font.draw(batch, (int) r / 60 + ":" + (int) r % 60, getX(), getY());
        }
    }
}
