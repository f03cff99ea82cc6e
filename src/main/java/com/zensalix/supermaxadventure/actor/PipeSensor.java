package com.zensalix.supermaxadventure.actor;

/** A pipe's sensor from the map: its properties and its body's edges in world units. */
public class PipeSensor {
	/** A map property: "To" ("END" or comma-separated targets), "mapPath", "Dir" (UP, DOWN, LEFT, RIGHT). */
	public String get(String key) {
		// TODO fill: the sensor object's map property
		return null;
	}

	public float getBodyLeft() {
		// TODO fill: the sensor body's left edge
		return 0;
	}

	public float getBodyRight() {
		// TODO fill: right edge
		return 0;
	}

	public float getBodyTop() {
		// TODO fill: top edge
		return 0;
	}

	public float getBodyBottom() {
		// TODO fill: bottom edge
		return 0;
	}
}
