/*
 * Renders a chain of segments driven by a physics body from WorldUtils.createBasculeBridge. The
 * constructor sizes it from the map bounds, anchors it at the side named by the Direction property
 * and builds one screen rectangle per body position. act copies the body positions and angle into
 * those rectangles each frame, and draw paints them as a joint, a run of middle pieces and a head.
 * The actor starts inactive, so it neither updates nor draws until active is set.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.BasculeBridgeBody;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

public class BasculeBridge extends GameActor {

	private float bridgeLength;
	private float bridgeHeight;
	private float tileNumber;
	private BasculeBridgeBody body;
	private Array<Rectangle> bodyRectangles;
	
	public BasculeBridge(ActorData data) {
		super(data);
		
		active = false;
		
		// With 8 tiles the length is eight times the bounds width, e.g. a width of 32 gives 256;
		// the height is fixed at 28 whatever the bounds say.
		tileNumber = 8;
		
		bridgeLength = data.bounds.width * tileNumber;
		bridgeHeight = 28;
		
		String direction = (String) data.properties.get("Direction");
		
		// Left anchors the body at the top-left corner of the bounds. Any other value, including a
		// missing property, anchors it at the top-right corner.
		if ("Left".equals(direction)) {
			body = WorldUtils.createBasculeBridge(data.bounds.x, data.bounds.y + data.bounds.height, bridgeLength, bridgeHeight, direction);
		} else {
			body = WorldUtils.createBasculeBridge(data.bounds.x + data.bounds.width, data.bounds.y + data.bounds.height, bridgeLength, bridgeHeight, direction);
		}
		
		body.actor = this;
		
		// Index 0 is a full-width rectangle, followed by (8 - 1) * 2 = 14 half-width ones, 15 in
		// all. Rectangle i follows body.getPosition(i), so the body must supply at least 15
		// positions. The coordinates written here are raw body values, and the first act replaces
		// them with screen coordinates.
		bodyRectangles = new Array<Rectangle>();
		bodyRectangles.add(new Rectangle(body.getPosition(0).x, body.getPosition(0).y, data.bounds.width, bridgeHeight));
		for (int i = 0; i < (tileNumber - 1) * 2; i++) {
			bodyRectangles.add(new Rectangle(body.getPosition(i).x, body.getPosition(i).y, data.bounds.width * 0.5f, bridgeHeight));
		}
	}

	@Override
	public void act(float delta) {
		if (!active)
			return;
		
		super.act(delta);
		
		// Each rectangle is centred on its body position converted to screen units, and the single
		// body angle rotates every segment.
		for (int i = 0; i < bodyRectangles.size; i++) {
			bodyRectangles.get(i).x = transformToScreen(body.getPosition(i).x) - bodyRectangles.get(i).width * 0.5f; 
			bodyRectangles.get(i).y = transformToScreen(body.getPosition(i).y) - bodyRectangles.get(i).height * 0.5f; 
		}
		
		setRotation(body.getAngle() * MathUtils.radiansToDegrees);
	}

	@Override
	public void draw(Batch batch, float alpha) {
		if (!active)
			return;
		
		// Each segment rotates about its own centre: index 0 uses the joint texture, indices 1 to
		// size - 2 the middle texture and the last index the head texture.
		batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.basculeBridgeJoint), bodyRectangles.get(0).x, bodyRectangles.get(0).y, 
				bodyRectangles.get(0).width * 0.5f, bodyRectangles.get(0).height * 0.5f, bodyRectangles.get(0).width, bodyRectangles.get(0).height, 1, 1, getRotation());
			
		for (int i = 1; i < bodyRectangles.size - 1; i++) {
			batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.basculeBridgeMid), bodyRectangles.get(i).x, bodyRectangles.get(i).y, 
				bodyRectangles.get(i).width * 0.5f, bodyRectangles.get(i).height * 0.5f, bodyRectangles.get(i).width, bodyRectangles.get(i).height, 1, 1, getRotation());
		}

		batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.basculeBridgeHead), bodyRectangles.get(bodyRectangles.size - 1).x, bodyRectangles.get(bodyRectangles.size - 1).y, 
				bodyRectangles.get(bodyRectangles.size - 1).width * 0.5f, bodyRectangles.get(bodyRectangles.size - 1).height * 0.5f, bodyRectangles.get(bodyRectangles.size - 1).width, 
				bodyRectangles.get(bodyRectangles.size - 1).height, 1, 1, getRotation());
		
		super.draw(batch, alpha);
	}
}
