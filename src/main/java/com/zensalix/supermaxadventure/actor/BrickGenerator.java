/*
 * Spawns BrokenBrick actors after a random delay. generateBrick arms a timer, and the next act
 * after it expires adds one brick to the stage at the generator's position and disarms the timer
 * again; the generator itself draws nothing.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.DebugBody;

public class BrickGenerator extends GameActor {
	
	private DebugBody body;
	private long startMillis;
	private long deltaMillis;
	
	private BrokenBrick brick;
	
	public BrickGenerator(ActorData data) {
		super(data);
		
		body = WorldUtils.createDebugBody(data.bounds.x, data.bounds.y, data.bounds.width, data.bounds.height);
		
		active = false;
		
		startMillis = System.currentTimeMillis(); 
		// Long.MAX_VALUE serves as the disarmed state: no elapsed time can exceed it, so
		// canGenerateBrick stays false until generateBrick is called.
		deltaMillis = Long.MAX_VALUE;
	}

	@Override
	public void act(float delta) {
		
		// act has no active check, so the position update and brick spawning run even though the
		// constructor leaves active false.
		screenRectangle.x = transformToScreen(body.getX()) - screenRectangle.width * 0.5f;
		screenRectangle.y = transformToScreen(body.getY()) - screenRectangle.height * 0.5f;
		
		if (canGenerateBrick()) {
			
			brick = new BrokenBrick(new ActorData(new Vector2(screenRectangle.x, screenRectangle.y), 
					new Vector2(32, 32), "broken_brick"));
			getStage().addActor(brick);
			
			deltaMillis = Long.MAX_VALUE;
		} 
	}
	
	public boolean canGenerateBrick() {
		long delta = System.currentTimeMillis() - startMillis;
		return delta > deltaMillis;
	}
	
	public void generateBrick() {
		startMillis = System.currentTimeMillis();
		// The delay is drawn between 200 and 1000 ms; with 450, the first act more than 450 ms
		// later spawns a brick. A second call before it fires restarts the timer with a new delay.
		deltaMillis = MathUtils.random(200, 1000);
	}

	@Override
	public void draw(Batch batch, float alpha) {
		
	}
}
