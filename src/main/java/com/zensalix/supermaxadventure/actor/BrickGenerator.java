package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.f_2;
import com.badlogic.gdx.math.n;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.DebugBody;

/**
 * Invisible spawner that drops one broken brick at a random delay after generateBrick is called.
 */
public class BrickGenerator extends GameActor {
	
	private DebugBody body;
	private long startMillis;
	private long deltaMillis;
	
	private BrokenBrick brick;
	
	public BrickGenerator(ActorData data) {
		super(data);
		
		body = WorldUtils.createDebugBody(data.bounds.c, data.bounds.d, data.bounds.e, data.bounds.f);
		
		active = false;
		
		startMillis = System.currentTimeMillis(); 
		// Long.MAX_VALUE keeps canGenerateBrick false until generateBrick sets a real delay.
		deltaMillis = Long.MAX_VALUE;
	}

	@Override
	public void act(float delta) {
		
		screenRectangle.c = transformToScreen(body.getX()) - screenRectangle.e * 0.5f;
		screenRectangle.d = transformToScreen(body.getY()) - screenRectangle.f * 0.5f;
		
		if (canGenerateBrick()) {
			
			brick = new BrokenBrick(new ActorData(new n(screenRectangle.c, screenRectangle.d), 
					new n(32, 32), "broken_brick"));
			getStage().addActor(brick);
			
			// Reset after spawning so each generateBrick call yields exactly one brick.
			deltaMillis = Long.MAX_VALUE;
		} 
	}
	
	public boolean canGenerateBrick() {
		long delta = System.currentTimeMillis() - startMillis;
		return delta > deltaMillis;
	}
	
	public void generateBrick() {
		startMillis = System.currentTimeMillis();
		// Spawn delay is picked between 200 and 1000 milliseconds.
		deltaMillis = f_2.a(200, 1000);
	}

	@Override
	public void draw(b_2 batch, float alpha) {
		
	}
}
