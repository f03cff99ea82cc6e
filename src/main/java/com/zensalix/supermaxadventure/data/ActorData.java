package com.zensalix.supermaxadventure.data;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Rectangle;

/** A level object read from the map: its bounds in pixels and its map properties. */
public class ActorData {
	public Rectangle bounds;
	/**
	 * Starts empty, not null, so a property can be read before any are set.
	 */
	public MapProperties properties = new MapProperties();

	/** type names the object ("broken_brick"...). */
	public ActorData(Vector2 position, Vector2 size, String type) {
		// The rectangle starts at position, with size as its width and height.
		bounds = new Rectangle(position.x, position.y, size.x, size.y);
	}
}
