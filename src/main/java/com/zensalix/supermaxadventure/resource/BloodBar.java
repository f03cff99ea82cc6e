package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Health bar that draws the bloodOut frame, then the bloodIn fill clipped to fillRatio.
 */
public final class BloodBar extends com.badlogic.gdx.f.a.b_2 {
    public float fillRatio;
    private float scale = 1;
    private n bloodOutRegion, bloodInRegion;

    public BloodBar() {
        bloodOutRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.bloodOut);
        bloodInRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.bloodIn);
        setScale(1);
    }

    @Override
    public final void setScale(float i) {
        scale = i;
    }

    /**
     * Only the fill width is cut. For example, fillRatio 0.5 on a 100 pixel wide fill draws 50
     * pixels, all scaled by scale.
     */
    @Override
    public final void draw(b_2 batch, float i) {
        batch.a(bloodOutRegion, getX(), getY(), bloodOutRegion.q * scale, bloodOutRegion.r * scale);
        // A new region is made on every frame so that bloodInRegion itself is never cropped.
        n bloodRegion = new n();
        bloodRegion.a(bloodInRegion, 0, 0, (int) (fillRatio * bloodInRegion.q), bloodInRegion.r);
        batch.a(bloodRegion, getX(), getY(), bloodRegion.q * scale, bloodRegion.r * scale);
    }
}
