package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b_2;

/** The character standing at the map's bottom left corner. */
public class WorldMapCharacter extends b_2 {
	public WorldMapCharacter() {
		// TODO fill: the figure's art; WorldMapStage places it at camera left + 160, y 0, hidden while dragging
	}
}
