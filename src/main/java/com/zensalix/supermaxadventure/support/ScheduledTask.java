package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.utils.Timer;

/** A task run once a second on the timer it is scheduled on, until cancelled. */
public abstract class ScheduledTask extends Timer.Task {
	public void schedule(Timer timer) {
		// The first run comes after 1 s, then every 1 s; -1 repeats until cancelled.
		timer.scheduleTask(this, 1, 1, -1);
	}
}
