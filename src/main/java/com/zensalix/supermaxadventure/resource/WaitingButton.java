/*
 * A button actor that draws its normal region, or a spinning waiting image between start and stop.
 * While spinning, act turns the actor 400 degrees per second. draw then renders the 32x32 waiting
 * image rotated about its center, placed 30% of the width and height into the actor's bounds.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class WaitingButton extends Actor{
    private TextureRegion normalRegion,pressedRegion,waitingRegion;
    private boolean rotating = false;
    private boolean pressed = false;
    private float rotationAngle, rotationTime;


    public WaitingButton(TextureRegion waitingButton) {
        normalRegion = waitingButton;
        pressedRegion = null;

        waitingRegion = NewAssetsManager.getInstance().getTextureRegion(TexturePath.waitingButton);
    }

    @Override
    public final void act(float delta) {
        if (rotating) {
            rotationTime += delta;
            // At 400 degrees per second a full turn takes 0.9 seconds. The angle is not wrapped,
            // so it keeps growing until stop.
            rotationAngle += delta * 400;
            setRotation(rotationAngle);
        }
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        if (rotating) {
            TextureRegion region = waitingRegion;
            float x = getX() + getWidth() * 0.30f;
            float y = getY() + getHeight() * 0.30f;
            // The origin (16, 16) is the center of the 32x32 draw size, so the spinner turns in
            // place.
            batch.draw(region,x,y,16,16,32,32,1,1,getRotation());
        } else {
            if (pressed) {
                batch.draw(pressedRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            } else {
                batch.draw(normalRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
        }
    }

    public final void start() {
        // Calling start while already spinning keeps the current angle instead of snapping back to
        // zero.
        if (!rotating) {
            rotationTime = 0;
            rotating = true;
            rotationAngle = 0;
        }
    }

    public final void stop() {
        rotating = false;
        // Resetting the actor's rotation makes the normal region draw upright again. rotationAngle
        // is reset only by the next start.
        setRotation(0);
    }
}
