/*
 * Updates and draws a hanging boss enemy whose physics body comes from WorldUtils, with a web
 * string texture stretched from the boss up to screen height 480, a health bar above it and a
 * color-cycling tint while the body's defence timer is positive. act keeps the screen rectangle
 * centred on the body each frame, and draw relies on those rectangles being placed first. Until
 * requestFall is called the string follows the boss; afterwards the string slides upward and the
 * sprite takes the body's rotation. Once the sprite drops below y = -200 the actor deactivates and
 * asks its SpiderKingGroup to clear its actors and add a pipe sensor.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.group.SpiderKingGroup;
import com.zensalix.supermaxadventure.config.ActorConfig;
import com.zensalix.supermaxadventure.body.SpiderKingBody;
import com.zensalix.supermaxadventure.resource.AnimationPath;
import com.zensalix.supermaxadventure.resource.BloodBar;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

import java.util.LinkedList;

public class SpiderKing extends Enemy {
	private static final float textureWidth = 212;
	private static final float textureHeight = 146;
	private static final float stringWidth = 50;
	/**
	 * Tints cycled while defending; the head of the list is the tint currently applied.
	 */
	private LinkedList<Color> effectColors;
	/**
	 * Time in milliseconds of the last tint rotation; it starts at 0, so the first defending frame
	 * rotates at once.
	 */
	private long effectStartMillis;
	private long effectDeltaMillis;
	private BloodBar label;
	private SpiderKingBody body;
	private float stateTime;
	private boolean falling;
	/**
	 * Screen-space rectangle of the string texture, reaching from the boss centre up to y = 480.
	 */
	private Rectangle stringRectange;
	/**
	 * Actor color read at construction; endDefence puts the batch tint back to it.
	 */
	private Color parentColor;
	public SpiderKing(ActorConfig config) {
		super(config);
		this.body = WorldUtils.createSpiderKing(config.bounds.x,config.bounds.y,config.bounds.width,config.bounds.height);
		body.owner = this;
		screenRectangle.width = textureWidth;
		screenRectangle.height = textureHeight;
		screenRectangle.x = transformToScreen(body.getX())-screenRectangle.width*0.5f;
		screenRectangle.y = transformToScreen(body.getY())-screenRectangle.height*0.5f;
		
		stringRectange = new Rectangle();
		stringRectange.width = stringWidth;
		// For example, with screenRectangle.y = 200 and height 146 the boss centre is at 273, so
		// the string is 480 - 273 = 207 tall.
		stringRectange.height = 480-screenRectangle.y-screenRectangle.height*0.5f;
		stringRectange.x = screenRectangle.x+(screenRectangle.width-stringRectange.width)*0.5f;
		stringRectange.y = screenRectangle.y+screenRectangle.height*0.5f;
		
		// Origin at the texture centre, so the rotation applied while falling spins the sprite
		// about its middle.
		setOrigin(screenRectangle.width*0.5f, screenRectangle.height*0.5f);
		stateTime = 0;
		falling = false;
		active = true;
		effectColors = new LinkedList<Color>();
		effectColors.add(Color.DARK_GRAY);
		effectColors.add(Color.LIGHT_GRAY);
		effectDeltaMillis = 200;
		parentColor = this.getColor();
		
		this.label = new BloodBar();
		this.label.fillRatio = 1;
		label.setScale(0.5f);
	}
	
	@Override
	public void act(float delta) {
		if(active){
			stateTime+=delta;
			screenRectangle.x = transformToScreen(body.getX())-screenRectangle.width*0.5f;
			screenRectangle.y = transformToScreen(body.getY())-screenRectangle.height*0.5f;
			if(!falling){
				stringRectange.y = screenRectangle.y+screenRectangle.height*0.5f;
				stringRectange.x = screenRectangle.x+(screenRectangle.width-stringRectange.width)*0.5f;
				stringRectange.height = 480-screenRectangle.y-screenRectangle.height*0.5f;
			} else{
				// Box2D angles are radians, while scene2d rotation is in degrees.
				setRotation(body.getBody().getAngle()*MathUtils.radiansToDegrees);
				// The string no longer tracks the body and moves up 10 units per frame,
				// independent of delta.
				stringRectange.y+=10;
			}
			// With a height of 146, a sprite whose bottom is below -200 is wholly off the bottom
			// of the screen.
			if(screenRectangle.y<-200){
				active = false;
				((SpiderKingGroup)group).removeAllActors();
				((SpiderKingGroup)group).addPipeSensor();
			}
			// Health is divided by 12, so 12 health fills the bar and 6 health gives 0.5.
			this.label.fillRatio = this.body.health/12f;
		}
	}
	
	
	@Override
	public void draw(Batch batch, float delta) {
		if(active){
			batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.spiderString), stringRectange.x, stringRectange.y, stringRectange.width, stringRectange.height);
			if(this.body.health/12f>=0){
				// The bar sits 56 units left of the boss centre and 20 units above the top of the
				// sprite.
				this.label.setPosition(this.screenRectangle.x + this.screenRectangle.width*0.5f - 28*2, this.screenRectangle.y+this.screenRectangle.height+20);
				this.label.draw(batch, delta);
			}
			// The tint is set just before the sprite and restored just after it, so the string and
			// health bar stay untinted.
			if(isDefencing()){
				startDefence(batch);
			}
			region = NewAssetsManager.getInstance().getAnimation(AnimationPath.spiderKing).getKeyFrame(stateTime);
			batch.draw(region, screenRectangle.x, screenRectangle.y, getOriginX(), getOriginY(), screenRectangle.width, screenRectangle.height, getScaleX(), getScaleY(), getRotation());
			if(isDefencing()){
				endDefence(batch);
			}
		}
	}

@Override
	public boolean isDefencing() {
		return this.body.defenceTimer>0;
	}
	@Override
	public void setMovementSpeed(Vector2 velocity) {
	}

	@Override
	public void reset() {
	}
	
	@Override
	public void startDefence(Batch batch) {
		// The current head color is applied, and once 200 ms have passed the head moves to the
		// tail, so with two colors the tint alternates every 200 ms.
		batch.setColor(effectColors.get(0));
        long deltaMillis = effectStartMillis;
    	if((System.currentTimeMillis())-deltaMillis>effectDeltaMillis){
    		Color color = effectColors.remove(0);
    		effectColors.add(color);
    		effectStartMillis = System.currentTimeMillis();
    	}
	}
	
	@Override
	public void endDefence(Batch batch) {
		if(parentColor!=null){
			batch.setColor(parentColor);
		}
	}
	
	@Override
	public void requestRemove() {
		super.requestRemove();
	}
	
	public void requestFall() {
		// Only the flag changes here; act switches to falling behaviour on its next call.
		falling = true;
	}
	

}
