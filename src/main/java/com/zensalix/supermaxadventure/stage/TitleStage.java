package com.zensalix.supermaxadventure.stage;

/** The first stage: the title, tapped to go on to the world map. */
public class TitleStage extends StackStage {
	public TitleStage() {
		// TODO fill: title art and input (setAttribute); a tap logs TapToPlay, may show the "TapToPlay_IS" interstitial, then screen.createStage(WorldMapStage.class).install()
	}
}
