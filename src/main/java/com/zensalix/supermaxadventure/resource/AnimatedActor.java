/*
 * Draws a scene2d actor either as one still frame or as a running animation, anchored at its
 * position in one of three ways. setAnimation takes frame 0 as the still image and sizes the actor
 * to it. act advances a clock, and draw uses that clock to pick a frame only while playing is set.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimatedActor extends Actor {
	
    /**
     * Anchor modes read by draw: CENTER puts the actor's position at the frame's middle,
     * CENTER_BOTTOM at its bottom middle, and NORMAL at its bottom-left corner.
     */
    public final static int CENTER = 1;
    public final static int CENTER_BOTTOM = 2;
    public final static int NORMAL = 3;
    private Animation animation;
    private TextureRegion staticTexture;
    float stateTime;
    boolean playing;
    
    /**
     * Any value other than the three constants leaves x and y at 0 in draw, so the frame is drawn
     * at the origin.
     */
    private int orginalType = CENTER;
    
    public AnimatedActor() {
        super();
    }

    public AnimatedActor(Animation animation) {
        setAnimation(animation);
    }
    
    public void setAnimation(Animation animation) {
        // A null animation is ignored and the previous animation and still frame stay in place.
        if (animation == null) return;
        this.animation = animation;
        staticTexture = animation.getKeyFrame(0);
        setSize(staticTexture.getRegionWidth(), staticTexture.getRegionHeight());
        stateTime = 0;
    }
    
    public void setOrginalType(int type)
    {
    	orginalType = type;
    }
    
    public void setPlay(boolean flag)
    {
    	playing = flag;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The clock runs even while playing is false, so turning playback on continues from the
        // elapsed time rather than from frame 0.
        stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        
        TextureRegion region = staticTexture;
        
        if(playing)
        	region = animation.getKeyFrame(stateTime);
               
        float x = 0, y = 0;
        switch (orginalType) 
        {
            case CENTER:
                // Integer division halves the width before subtracting: a 33-pixel frame gives an
                // offset of 16.
                x = getX() - region.getRegionWidth() / 2;
                y = getY() - region.getRegionHeight() / 2;
                break;
            case CENTER_BOTTOM:
                x = getX() - region.getRegionWidth() / 2;
                y = getY();
                break;
            case NORMAL:
                x = getX();
                y = getY();
                break;
        }
        batch.draw(region, x, y);
    }
}
