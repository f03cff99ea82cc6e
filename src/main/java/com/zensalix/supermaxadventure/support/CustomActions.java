package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.f.a.a_2;

/** Actions the map's widgets run. */
public final class CustomActions {
	/** An action that rocks its actor n times over period seconds. */
	public static a_2 rotate(float period, int n) {
		// TODO fill: rock the tapped item label n times within period seconds, then end (WorldMapStage:530)
		return null;
	}
}
