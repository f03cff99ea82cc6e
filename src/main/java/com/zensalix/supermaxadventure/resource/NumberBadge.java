/*
 * A badge that draws a background region at its pixel size and an int count over it. The text
 * starts 10 pixels further left for each extra digit, so the last digit stays in about the same
 * place.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class NumberBadge extends Actor{
    private  TextureRegion background;
    private BitmapFont font;
    /**
     * Package-private so other classes in this package can write it. draw reads it on every frame.
     */
    int count;

    public NumberBadge(TextureRegion background, BitmapFont font) {
        this.background = background;
        this.font = font;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        batch.draw(background, this.getX(), this.getY(), background.getRegionWidth(), background.getRegionHeight());

        // Counts of 1000 or more draw only the background. Negative counts take the single-digit
        // offset.
        if (count < 10) {
            font.draw(batch, count+"", getX()+43,getY()+22);
        } else if (count < 100) {
            font.draw(batch, count+"", getX()+33,getY()+22);
        } else if (count < 1000) {
            font.draw(batch, count+"", getX()+23,getY()+22);
        }
    }
}
