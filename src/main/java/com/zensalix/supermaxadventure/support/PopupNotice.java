package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zensalix.supermaxadventure.stage.StackStage;

/** A short banner over a stage; the banner of ScreenCurtain under the name the HUD uses. */
public final class PopupNotice {
	public static void show(StackStage stage, String text, Action onDone) {
		// Only forwards, so the banner behaves exactly as ScreenCurtain's stage banner.
		ScreenCurtain.showStageBanner(stage, text, onDone);
	}
}
