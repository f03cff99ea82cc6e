/*
 * Checks the app's cold start: ads loaded by the application, a logo phase with no input, then the
 * title with the banner hidden.
 */
package com.melvezo.videogame.adventure.kids;

import android.view.View;

import com.ads.AdCenter;
import com.badlogic.gdx.Gdx;
import com.zensalix.supermaxadventure.stage.TitleStage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameDriver {
	/** The application loads the ads; the launcher shows the logo for 3 s, then the title. */
	@Test
	public void startsWithAdsThroughTheLogoToTheTitle() {
		assertTrue(AdCenter.getInstance().videoAd.isAdPlayable());
		assertTrue(AdCenter.getInstance().interstitialAd.isReadyToShow());
		// Builds the launcher here, so the test sees the logo phase from its start.
		controller = org.robolectric.Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		idle(2);
		// At 2 s the logo still holds the screen, so no stage takes input.
		assertNull(Gdx.input.getInputProcessor());
		idle(2);
		assertTrue(top() instanceof TitleStage);
		assertEquals(View.GONE, launcher.bannerAd.getVisibility());
	}
}
