package com.zensalix.supermaxadventure.b;

import com.zensalix.supermaxadventure.actor.c.ThrownAxe;

import java.util.ArrayList;
import java.util.List;

/** Fire Max's axe throwing: the cooldown and the axes in flight (each leaves the list when done). */
public final class AxeThrower {
	private static AxeThrower instance;
	public long lastThrowTime;
	/** In milliseconds. */
	public float cooldown = 300;
	public boolean coolingDown;
	public List<ThrownAxe> axes = new ArrayList<ThrownAxe>();
	public int maxAxes = 2;
	public float throwSpeed = 10;

	public static AxeThrower getInstance() {
		// Made on first call; every caller shares the same instance.
		if (instance == null)
			instance = new AxeThrower();
		return instance;
	}
}
