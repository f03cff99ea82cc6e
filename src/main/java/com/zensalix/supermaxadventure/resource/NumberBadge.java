package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.c_2;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Count badge whose digits move left as the count grows, to keep them right-aligned.
 */
public final class NumberBadge extends com.badlogic.gdx.f.a.b_2{
    private  n background;
    private c_2 font;
    int count;

    public NumberBadge(n background, c_2 font) {
        this.background = background;
        this.font = font;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
    }

    @Override
    public final void draw(b_2 batch, float alpha) {
        super.draw(batch, alpha);
        batch.a(background, this.getX(), this.getY(), background.q, background.r);

        // Nothing is drawn for counts of 1000 or more.
        if (count < 10) {
            font.a(batch, count+"", getX()+43,getY()+22);
        } else if (count < 100) {
            font.a(batch, count+"", getX()+33,getY()+22);
        } else if (count < 1000) {
            font.a(batch, count+"", getX()+23,getY()+22);
        }
    }
}
