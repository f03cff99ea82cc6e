package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/** The daily reward dialog. */
public class DailyAwardStage extends DialogStage {
	public DailyAwardStage(Vector2 position) {
		super(position);
		// TODO fill: give the daily reward once per DateUtil reset time (GameManager.rewardData.rewardTime), closed by back()
	}
}
