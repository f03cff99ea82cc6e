package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;

/** A pipe's sensor from the map: its properties and its body's edges in world units. */
public class PipeSensor {
	private final MapProperties properties;
	private final Body body;
	private final float halfWidth, halfHeight;

	/** A sensor body over r (pixels) in the level's world. */
	public PipeSensor(Rectangle r, MapProperties properties) {
		this.properties = properties;
		// The fixture carries this sensor as its user data.
		body = WorldUtils.box(r, this, true);
		// Half extents in world units are pixels / 32 / 2; e.g. 64 px wide gives 1.
		halfWidth = r.width / 64;
		halfHeight = r.height / 64;
	}

	/** A map property: "To" ("END" or comma-separated targets), "mapPath", "Dir" (UP, DOWN, LEFT, RIGHT), "Id". */
	public String get(String key) {
		// A missing key gives null; a value that is not a String throws ClassCastException.
		return (String) properties.get(key);
	}

	public float getBodyLeft() {
		return body.getPosition().x - halfWidth;
	}

	public float getBodyRight() {
		return body.getPosition().x + halfWidth;
	}

	public float getBodyTop() {
		return body.getPosition().y + halfHeight;
	}

	public float getBodyBottom() {
		return body.getPosition().y - halfHeight;
	}
}
