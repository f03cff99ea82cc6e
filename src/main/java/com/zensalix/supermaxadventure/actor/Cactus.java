/*
 * Renders a stack of segments driven by a CactusBody. The constructor derives the segment count
 * from the map height, creates the body with left and right limits from the map properties and
 * seeds one screen position per segment. act refreshes those positions from the body, and draw
 * paints the body balls, then the arm, then the head.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.CactusBody;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

public class Cactus extends GameActor {

	private static final float bodyWidth = 40;
	private static final float bodyHeight = 33;
	private static final float armWidth = 60;
	private static final float armHeight = 33;
	private static final float headWidth = 40;
	private static final float headHeight = 38;
	
	private int cactusJointNum;
	private int cactusArmIndex;
	private int cactusHeadIndex;
	
	private CactusBody body;
	private Array<Vector2> bodyPosition;
	
	public Cactus(ActorData data) {
		super(data);

		// There is one segment per full 33 units of height, plus one: a height of 100 gives 3 + 1
		// = 4, so indices 0 and 1 are body balls, 2 is the arm and 3 the head. Below 33 there is a
		// single segment, the head at index 0, and the arm index becomes -1, which the >= 0 checks
		// in act and draw skip.
		cactusJointNum = (int) (data.bounds.height / bodyHeight) + 1;
		cactusHeadIndex = cactusJointNum - 1;
		cactusArmIndex = cactusJointNum - 2;
		
		body = WorldUtils.createCactus(data.bounds.x, data.bounds.y, data.bounds.width, data.bounds.height);
		body.owner = this;
		
		// Left and Right must be present and numeric, because Float.parseFloat throws on a null or
		// non-numeric string.
		body.setLimits(Float.parseFloat((String) data.properties.get("Left")), Float.parseFloat((String) data.properties.get("Right")));
		
		
		// Every initial position uses the body offsets; the first act corrects the arm and head
		// with their own sizes.
		bodyPosition = new Array<Vector2>();
		for (int i = 0; i < cactusJointNum; i++) {
			bodyPosition.add(new Vector2(transformToScreen(body.getPosition(i).x) - bodyWidth * 0.5f, transformToScreen(body.getPosition(i).y) - bodyHeight * 0.5f));
		}
	}

	@Override
	public void act(float delta) {
		if (!active)
			return;
		
		// Each part is offset by half its own size, so its texture is centred on its body
		// position; the wider arm is shifted further left.
		for (int i = 0; i < cactusJointNum - 2; i++) {
			bodyPosition.get(i).x = transformToScreen(body.getPosition(i).x) - bodyWidth * 0.5f;
			bodyPosition.get(i).y = transformToScreen(body.getPosition(i).y) - bodyHeight * 0.5f;
		}
		
		if (cactusArmIndex >= 0) {
			bodyPosition.get(cactusArmIndex).x = transformToScreen(body.getPosition(cactusArmIndex).x) - armWidth * 0.5f;
			bodyPosition.get(cactusArmIndex).y = transformToScreen(body.getPosition(cactusArmIndex).y) - armHeight * 0.5f;
		}

		if (cactusHeadIndex >= 0) {
			bodyPosition.get(cactusHeadIndex).x = transformToScreen(body.getPosition(cactusHeadIndex).x) - headWidth * 0.5f;
			bodyPosition.get(cactusHeadIndex).y = transformToScreen(body.getPosition(cactusHeadIndex).y) - headHeight * 0.5f;
		}
	}

	@Override
	public void draw(Batch batch, float alpha) {
		if (!active)
			return;

		// Parts are drawn unrotated with origin 0,0, in index order, so the head is drawn last and
		// over the others.
		for (int i = 0; i < cactusJointNum - 2; i++) {
			batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.cactusBallBody), 
					bodyPosition.get(i).x, bodyPosition.get(i).y, 0, 0, bodyWidth, bodyHeight, 1, 1, 0);
		}
		
		if (cactusArmIndex >= 0) {
			batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.cactusBallArm), 
					bodyPosition.get(cactusArmIndex).x, bodyPosition.get(cactusArmIndex).y, 0, 0, armWidth, armHeight, 1, 1, 0);
		}

		if (cactusHeadIndex >= 0) {
			batch.draw(NewAssetsManager.getInstance().getTextureRegion(TexturePath.cactusBallHead), 
					bodyPosition.get(cactusHeadIndex).x, bodyPosition.get(cactusHeadIndex).y, 0, 0, headWidth, headHeight, 1, 1, 0);
		}
		
		super.draw(batch, alpha);
	}
}
