/*
 * An enemy that starts as an egg sprite and becomes an animated worm once requestBecomeWorm is
 * called, with its physics held in a SpineWormBody from WorldUtils. act places the screen
 * rectangle from the body before Enemy's act, and draw chooses the egg texture or a worm animation
 * frame before Enemy's draw. requestRemove hands the actor back to the CloudPig set through
 * setGenerator, resets it to an unflipped egg and takes it off the stage, so setGenerator must be
 * called before any removal.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.config.ActorConfig;
import com.zensalix.supermaxadventure.body.SpineWormBody;
import com.zensalix.supermaxadventure.resource.AnimationPath;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

public class SpineWorm extends Enemy{
	private float textureWidth = 38;
	private float textureHeight = 38;
	/**
	 * CloudPig that takes this worm back in requestRemove; it must not be null by then.
	 */
	private CloudPig generator;
	private enum WORM_STATE{
		egg, worm
	}
	
	private float stateTime;
	private WORM_STATE state;
	private SpineWormBody body;
	public SpineWorm(ActorConfig config) {
		super(config);
		this.body = WorldUtils.createSpineWorm(config.bounds.x,config.bounds.y,config.bounds.width,config.bounds.height);
		this.body.owner = this;
		this.faceToLeft = false;
		this.faceToDown = false;
		this.stateTime = 0;

		screenRectangle.width = textureWidth;
		screenRectangle.height = textureHeight;

		screenRectangle.x = transformToScreen(body.getX())-screenRectangle.width*0.5f;
		// The sprite's bottom edge matches the body's bottom edge, while x is centred on the body.
		screenRectangle.y = transformToScreen(body.getY()-body.getHeight()*0.5f);
		this.state = WORM_STATE.egg;
	}

	@Override
	public void setMovementSpeed(Vector2 velocity) {
		this.body.setVelocity(velocity);
	}

	@Override
	public void reset() {
		body.reset();
	}
	
	public void setInitPosition(Vector2 initPosition){
		this.body.setInitPosition(initPosition);
	}
	
	public void setGenerator(CloudPig generator) {
		this.generator = generator;
	}
	
	@Override
	public void act(float delta) {
		// Animation time advances only in the worm state, so the animation starts at its first
		// frame after hatching.
		if(state == WORM_STATE.worm)
			stateTime+=delta;
		screenRectangle.x = transformToScreen(body.getX())-screenRectangle.width*0.5f;
		screenRectangle.y = transformToScreen(body.getY()-body.getHeight()*0.5f);
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float delta) {
		if(this.state == WORM_STATE.egg)
			this.region = NewAssetsManager.getInstance().getTextureRegion(TexturePath.spine_egg);
		else
			this.region = NewAssetsManager.getInstance().getAnimation(AnimationPath.spineWorm).getKeyFrame(stateTime);
		super.draw(batch, delta);
	}
	
	public void requestFallDown(){
		turnDown();
	}
	
	@Override
	public void requestRemove() {
		this.generator.recycleObject(this);
		this.faceToLeft = false;
		this.state = WORM_STATE.egg;
		if(this.faceToDown){
			// Undo the vertical flip on the shared animation frames
			for(TextureRegion keyFrame:NewAssetsManager.getInstance().getAnimation(AnimationPath.spineWorm).keyFrames){
				if(faceToDown&&keyFrame.isFlipY())
					keyFrame.flip(false, true);
			}
		}
		this.faceToDown = false;
		remove();
	}
	

	public void requestBecomeWorm() {
		this.state = WORM_STATE.worm;
		// Resetting the time starts the worm animation from its first frame.
		this.stateTime = 0;
	}
}
