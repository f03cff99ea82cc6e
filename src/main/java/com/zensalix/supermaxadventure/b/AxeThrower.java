package com.zensalix.supermaxadventure.b;

import com.zensalix.supermaxadventure.actor.c.ThrownAxe;

import java.util.ArrayList;
import java.util.List;

/** Fire Max's axe throwing: the cooldown and the axes in flight. */
public final class AxeThrower {
	private static AxeThrower instance;
	public long lastThrowTime;
	/** In milliseconds. */
	public float cooldown;
	public boolean coolingDown;
	public List<ThrownAxe> axes = new ArrayList<ThrownAxe>();
	public int maxAxes;
	public float throwSpeed;

	private AxeThrower() {
		// TODO fill: cooldown, maxAxes and throwSpeed values; axes must leave the list when they hit or leave the screen
	}

	public static AxeThrower getInstance() {
		if (instance == null)
			instance = new AxeThrower();
		return instance;
	}
}
