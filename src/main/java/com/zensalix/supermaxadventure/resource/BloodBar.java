/*
 * Draws a fill bar in two layers: the outer frame at full size, then the inner image cropped from
 * its left edge to fillRatio of its width. Both layers are multiplied by a private scale factor.
 * Callers write fillRatio directly, and a value of 0.5 shows the left half of the inner image.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class BloodBar extends Actor {
    public float fillRatio;
    private float scale = 1;
    private TextureRegion bloodOutRegion, bloodInRegion;

    public BloodBar() {
        bloodOutRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.bloodOut);
        bloodInRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.bloodIn);
        setScale(1);
    }

    @Override
    public final void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public final void draw(Batch batch, float i) {
        batch.draw(bloodOutRegion, getX(), getY(), bloodOutRegion.getRegionWidth() * scale, bloodOutRegion.getRegionHeight() * scale);
        TextureRegion bloodRegion = new TextureRegion();
        // The crop width is truncated to an int, so fillRatio 0.5 on a 101-pixel inner region
        // keeps 50 pixels. A new TextureRegion is built on every frame.
        bloodRegion.setRegion(bloodInRegion, 0, 0, (int) (fillRatio * bloodInRegion.getRegionWidth()), bloodInRegion.getRegionHeight());
        batch.draw(bloodRegion, getX(), getY(), bloodRegion.getRegionWidth() * scale, bloodRegion.getRegionHeight() * scale);
    }
}
