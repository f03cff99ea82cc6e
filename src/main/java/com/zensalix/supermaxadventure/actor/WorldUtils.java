package com.zensalix.supermaxadventure.actor;

import com.zensalix.supermaxadventure.body.SpiderKingBody;
import com.zensalix.supermaxadventure.body.SpineWormBody;
import com.zensalix.supermaxadventure.physics.BasculeBridgeBody;
import com.zensalix.supermaxadventure.physics.BrokenBrickBody;
import com.zensalix.supermaxadventure.physics.CactusBody;
import com.zensalix.supermaxadventure.physics.DebugBody;

/** Makes the level's bodies in its physics world; sizes in pixels, as the map gives them. */
public final class WorldUtils {
	/** The screen's left edge in world units. */
	public static float getScreenEdgePosition() {
		// TODO fill: level camera x - half its width, in world units (HUDStage item effects)
		return 0;
	}

	public static DebugBody createDebugBody(float x, float y, float width, float height) {
		// TODO fill: a static body without collisions
		return null;
	}

	public static BrokenBrickBody createBrokenBrick(float x, float y, float width, float height) {
		// TODO fill: a falling brick piece
		return null;
	}

	/** direction "Left" hinges at (x, y) on the left. */
	public static BasculeBridgeBody createBasculeBridge(float x, float y, float length, float height, String direction) {
		// TODO fill: a jointed drawbridge of (8 - 1) * 2 + 1 parts
		return null;
	}

	public static CactusBody createCactus(float x, float y, float width, float height) {
		// TODO fill: a stack of height / 33 + 1 segments
		return null;
	}

	public static SpineWormBody createSpineWorm(float x, float y, float width, float height) {
		// TODO fill: the worm's body
		return null;
	}

	public static SpiderKingBody createSpiderKing(float x, float y, float width, float height) {
		// TODO fill: the boss body hanging from its string
		return null;
	}
}
