package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.e_2;

/** The map's panel naming the selected level and its stars. */
public class LevelInfoPanel extends e_2 {
	public void setInfo(String title, int stars) {
		// TODO fill: show the level title and 0..3 stars ("" and 0 when no level is selected)
	}
}
