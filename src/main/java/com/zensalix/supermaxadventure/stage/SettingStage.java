package com.zensalix.supermaxadventure.stage;

/** Sound and music switches over the world map. */
public class SettingStage extends StackStage {
	public SettingStage() {
		// TODO fill: panel toggling GameSettings soundOn/musicOn, closed by back(); WorldMapStage adds bit 2, so it must set input (1) and dispose (4)
	}
}
