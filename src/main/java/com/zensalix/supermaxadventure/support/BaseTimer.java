package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

/** A once-a-second task whose prefix tags its log lines. */
public abstract class BaseTimer extends ScheduledTask {
	protected String prefix = "BaseTimer";

	@Override
	public void schedule(Timer timer) {
		// Logs before handing on, so each scheduling shows once under the subclass's prefix.
		Gdx.app.log(prefix, "scheduled");
		super.schedule(timer);
	}
}
