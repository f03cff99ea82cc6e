package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.m;
import com.badlogic.gdx.utils.a_2;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.BasculeBridgeBody;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/**
 * Drawbridge made of a joint, middle tiles and a head, drawn from the physics body's positions.
 */
public class BasculeBridge extends GameActor {

	private float bridgeLength;
	private float bridgeHeight;
	private float tileNumber;
	private BasculeBridgeBody body;
	private a_2<m> bodyRectangles;
	
	public BasculeBridge(ActorData data) {
		super(data);
		
		active = false;
		
		// Bridge length is eight tile widths; for a tile width of 32 that gives 256.
		tileNumber = 8;
		
		bridgeLength = data.bounds.e * tileNumber;
		bridgeHeight = 28;
		
		String direction = (String) data.properties.b("Direction");
		
		// A left-facing bridge hinges at the left top corner of the bounds, others at the right
		// top corner.
		if ("Left".equals(direction)) {
			body = WorldUtils.createBasculeBridge(data.bounds.c, data.bounds.d + data.bounds.f, bridgeLength, bridgeHeight, direction);
		} else {
			body = WorldUtils.createBasculeBridge(data.bounds.c + data.bounds.e, data.bounds.d + data.bounds.f, bridgeLength, bridgeHeight, direction);
		}
		
		body.actor = this;
		
		bodyRectangles = new a_2<m>();
		// One full-width rectangle for the joint, then (8 - 1) * 2 = 14 half-width pieces, 15 in
		// total.
		bodyRectangles.a(new m(body.getPosition(0).d, body.getPosition(0).e, data.bounds.e, bridgeHeight));
		for (int i = 0; i < (tileNumber - 1) * 2; i++) {
			bodyRectangles.a(new m(body.getPosition(i).d, body.getPosition(i).e, data.bounds.e * 0.5f, bridgeHeight));
		}
	}

	@Override
	public void act(float delta) {
		if (!active)
			return;
		
		super.act(delta);
		
		for (int i = 0; i < bodyRectangles.b; i++) {
			// Rectangles are centered on each body position, so half the size is subtracted.
			bodyRectangles.a(i).c = transformToScreen(body.getPosition(i).d) - bodyRectangles.a(i).e * 0.5f; 
			bodyRectangles.a(i).d = transformToScreen(body.getPosition(i).e) - bodyRectangles.a(i).f * 0.5f; 
		}
		
		// Converts radians to degrees, e.g. 1.5708 rad becomes about 90°.
		setRotation(body.getAngle() * 57.295776f);
	}

	@Override
	public void draw(b_2 batch, float alpha) {
		if (!active)
			return;
		
		batch.a(NewAssetsManager.getInstance().getTextureRegion(TexturePath.basculeBridgeJoint), bodyRectangles.a(0).c, bodyRectangles.a(0).d, 
				bodyRectangles.a(0).e * 0.5f, bodyRectangles.a(0).f * 0.5f, bodyRectangles.a(0).e, bodyRectangles.a(0).f, 1, 1, getRotation());
			
		// The first rectangle gets the joint texture, the last the head texture, and everything
		// between the middle texture.
		for (int i = 1; i < bodyRectangles.b - 1; i++) {
			batch.a(NewAssetsManager.getInstance().getTextureRegion(TexturePath.basculeBridgeMid), bodyRectangles.a(i).c, bodyRectangles.a(i).d, 
				bodyRectangles.a(i).e * 0.5f, bodyRectangles.a(i).f * 0.5f, bodyRectangles.a(i).e, bodyRectangles.a(i).f, 1, 1, getRotation());
		}

		batch.a(NewAssetsManager.getInstance().getTextureRegion(TexturePath.basculeBridgeHead), bodyRectangles.a(bodyRectangles.b - 1).c, bodyRectangles.a(bodyRectangles.b - 1).d, 
				bodyRectangles.a(bodyRectangles.b - 1).e * 0.5f, bodyRectangles.a(bodyRectangles.b - 1).f * 0.5f, bodyRectangles.a(bodyRectangles.b - 1).e, 
				bodyRectangles.a(bodyRectangles.b - 1).f, 1, 1, getRotation());
		
		super.draw(batch, alpha);
	}
}
