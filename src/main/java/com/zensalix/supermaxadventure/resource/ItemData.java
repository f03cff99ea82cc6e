package com.zensalix.supermaxadventure.resource;

/** A node of the world map: an item pickup (centre, count) or a level (title, state). */
public class ItemData {
	public float centerX, centerY;
	public int count;
	public String title;
	/** WorldMapStage turns 0 into 2 when the locked level is tapped. */
	public int state;
}
