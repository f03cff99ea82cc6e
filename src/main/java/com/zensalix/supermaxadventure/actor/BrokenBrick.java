package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.f_2;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.BrokenBrickBody;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/**
 * Falling brick piece with one of two textures chosen at random.
 */
public class BrokenBrick extends GameActor {

	private static final float brickWidth = 32;
	private static final float brickHeight = 55;
	
	private BrokenBrickBody body;
	private n region;
	
	public BrokenBrick(ActorData data) {
		super(data);
		
		body = WorldUtils.createBrokenBrick(data.bounds.c, data.bounds.d, brickWidth, brickHeight);
		body.actor = this;
		
		// The screen size is fixed at 32 by 55, whatever size the data gives.
		screenRectangle.e = brickWidth;
		screenRectangle.f = brickHeight;

		active = true;
		
		// The 0 or 1 draw picks each of the two textures in about half of cases.
		if (f_2.a(0, 1) == 0) {
			region = NewAssetsManager.getInstance().getTextureRegion(TexturePath.brokenBrick1);
		} else {
			region = NewAssetsManager.getInstance().getTextureRegion(TexturePath.brokenBrick2);
		}
	}

	@Override
	public void act(float delta) {
		if (!active)
			return;
		
		screenRectangle.c = transformToScreen(body.getX()) - screenRectangle.e * 0.5f;
		screenRectangle.d = transformToScreen(body.getY()) - screenRectangle.f * 0.5f;
		
		super.act(delta);
	}

	@Override
	public void draw(b_2 batch, float alpha) {
		if (!active)
			return;
		
		batch.a(region, screenRectangle.c, screenRectangle.d, screenRectangle.e, screenRectangle.f);
		
		super.draw(batch, alpha);
	}

	/**
	 * Any activity change also removes the brick from its stage.
	 */
	@Override
	public void requestActive(boolean active) {
		super.requestActive(active);
		remove();
	}
}
