package com.zensalix.supermaxadventure.stage;

/** The first stage: the title, tapped to go on to the world map. */
public class TitleStage extends StackStage {
	public TitleStage() {
		// TODO fill: title art and input (setAttribute); a tap may show an interstitial (AnalyticsEvent.TapToPlay_IS), then screen.createStage(WorldMapStage.class).install()
	}
}
