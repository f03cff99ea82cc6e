package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.support.AdManager;

/** The first stage: the title, tapped to go on to the world map. */
public class TitleStage extends StackStage {
	public TitleStage() {
		// 1 is the INPUT bit: the title takes the input while it is on top.
		setAttribute(1);
		addActor(new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.title)));
		Image tap = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.tapToPlay));
		tap.setPosition(250, 60);
		addActor(tap);
	}

	/** A tap anywhere opens the world map (only this creates it), with the tap-to-play interstitial over it. */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		StackStage map = screen.createStage(WorldMapStage.class);
		// 1 is the INPUT bit, so the map takes the input once installed.
		map.setAttribute(1);
		map.install();
		// The tag is the same string Ads.prepareAds loads, letter for letter. TapToPlay_IS names
		// the result in the analytics.
		AdManager.getInstance().showInterstitial("intersitial_group", AnalyticsEvent.TapToPlay_IS.name());
		return true;
	}
}
