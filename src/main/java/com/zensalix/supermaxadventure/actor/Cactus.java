package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.n;
import com.badlogic.gdx.utils.a_2;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.physics.CactusBody;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/**
 * Stacked cactus made of body segments, an arm second from the top and a head on top.
 */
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
	private a_2<n> bodyPosition;
	
	public Cactus(ActorData data) {
		super(data);

		// Segment count is the height divided by 33, plus one; a height of 100 gives 4: two
		// bodies, the arm at 2, the head at 3.
		cactusJointNum = (int) (data.bounds.f / bodyHeight) + 1;
		cactusHeadIndex = cactusJointNum - 1;
		// With only one segment the arm index is -1, and the checks below skip the arm.
		cactusArmIndex = cactusJointNum - 2;
		
		body = WorldUtils.createCactus(data.bounds.c, data.bounds.d, data.bounds.e, data.bounds.f);
		body.owner = this;
		
		// The Left and Right properties must hold numeric strings, or the parse throws.
		body.setLimits(Float.parseFloat((String) data.properties.b("Left")), Float.parseFloat((String) data.properties.b("Right")));
		
		
		bodyPosition = new a_2<n>();
		for (int i = 0; i < cactusJointNum; i++) {
			bodyPosition.a(new n(transformToScreen(body.getPosition(i).d) - bodyWidth * 0.5f, transformToScreen(body.getPosition(i).e) - bodyHeight * 0.5f));
		}
	}

	@Override
	public void act(float delta) {
		if (!active)
			return;
		
		// Body segments are offset by their own half size; the arm and head use their larger
		// sizes.
		for (int i = 0; i < cactusJointNum - 2; i++) {
			bodyPosition.a(i).d = transformToScreen(body.getPosition(i).d) - bodyWidth * 0.5f;
			bodyPosition.a(i).e = transformToScreen(body.getPosition(i).e) - bodyHeight * 0.5f;
		}
		
		if (cactusArmIndex >= 0) {
			bodyPosition.a(cactusArmIndex).d = transformToScreen(body.getPosition(cactusArmIndex).d) - armWidth * 0.5f;
			bodyPosition.a(cactusArmIndex).e = transformToScreen(body.getPosition(cactusArmIndex).e) - armHeight * 0.5f;
		}

		if (cactusHeadIndex >= 0) {
			bodyPosition.a(cactusHeadIndex).d = transformToScreen(body.getPosition(cactusHeadIndex).d) - headWidth * 0.5f;
			bodyPosition.a(cactusHeadIndex).e = transformToScreen(body.getPosition(cactusHeadIndex).e) - headHeight * 0.5f;
		}
	}

	@Override
	public void draw(b_2 batch, float alpha) {
		if (!active)
			return;

		for (int i = 0; i < cactusJointNum - 2; i++) {
			batch.a(NewAssetsManager.getInstance().getTextureRegion(TexturePath.cactusBallBody), 
					bodyPosition.a(i).d, bodyPosition.a(i).e, 0, 0, bodyWidth, bodyHeight, 1, 1, 0);
		}
		
		if (cactusArmIndex >= 0) {
			batch.a(NewAssetsManager.getInstance().getTextureRegion(TexturePath.cactusBallArm), 
					bodyPosition.a(cactusArmIndex).d, bodyPosition.a(cactusArmIndex).e, 0, 0, armWidth, armHeight, 1, 1, 0);
		}

		if (cactusHeadIndex >= 0) {
			batch.a(NewAssetsManager.getInstance().getTextureRegion(TexturePath.cactusBallHead), 
					bodyPosition.a(cactusHeadIndex).d, bodyPosition.a(cactusHeadIndex).e, 0, 0, headWidth, headHeight, 1, 1, 0);
		}
		
		super.draw(batch, alpha);
	}
}
