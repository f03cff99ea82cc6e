/*
 * A brick piece with its own physics body, drawn with one of two textures picked at random and
 * centred on the body each frame. It removes itself from the stage on any activation request.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.BrokenBrickBody;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

public class BrokenBrick extends GameActor {

	private static final float brickWidth = 32;
	private static final float brickHeight = 55;
	
	private BrokenBrickBody body;
	private TextureRegion region;
	
	public BrokenBrick(ActorData data) {
		super(data);
		
		// The body and the drawn size are always 32 by 55, whatever size the ActorData carries;
		// the 32 by 32 that BrickGenerator passes is overwritten here.
		body = WorldUtils.createBrokenBrick(data.bounds.x, data.bounds.y, brickWidth, brickHeight);
		body.actor = this;
		
		screenRectangle.width = brickWidth;
		screenRectangle.height = brickHeight;

		active = true;
		
		// random(0, 1) includes both ends, so each texture has the same chance of being picked.
		if (MathUtils.random(0, 1) == 0) {
			region = NewAssetsManager.getInstance().getTextureRegion(TexturePath.brokenBrick1);
		} else {
			region = NewAssetsManager.getInstance().getTextureRegion(TexturePath.brokenBrick2);
		}
	}

	@Override
	public void act(float delta) {
		if (!active)
			return;
		
		screenRectangle.x = transformToScreen(body.getX()) - screenRectangle.width * 0.5f;
		screenRectangle.y = transformToScreen(body.getY()) - screenRectangle.height * 0.5f;
		
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float alpha) {
		if (!active)
			return;
		
		batch.draw(region, screenRectangle.x, screenRectangle.y, screenRectangle.width, screenRectangle.height);
		
		super.draw(batch, alpha);
	}

	@Override
	public void requestActive(boolean active) {
		super.requestActive(active);
		remove();
	}
}
