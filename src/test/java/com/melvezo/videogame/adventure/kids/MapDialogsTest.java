package com.melvezo.videogame.adventure.kids;

import android.content.Intent;

import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.stage.RateStage;
import com.zensalix.supermaxadventure.stage.SettingStage;
import com.zensalix.supermaxadventure.support.GameSettings;
import com.zensalix.supermaxadventure.support.SoundManager;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The world map's settings and rate buttons. */
public class MapDialogsTest extends GameDriver {
	@Before
	public void openMap() {
		start();
		// The title's tap opens the map; 2 s lets the map finish opening before its buttons are
		// tapped.
		tap(400, 240);
		idle(2);
	}

	/** The switches flip sound and music (pausing the map's music); close returns to the map. */
	@Test
	public void settingsSwitchSoundAndMusic() {
		// 700, 460 is the map's settings button.
		tap(700, 460);
		assertTrue(top() instanceof SettingStage);
		// 400, 200 is the sound switch and 400, 130 the music switch. The second tap on music
		// turns it back on and restarts the map's music.
		tap(400, 200);
		tap(400, 130);
		assertFalse(GameSettings.getInstance().soundOn);
		assertFalse(GameSettings.getInstance().musicOn);
		assertFalse(SoundManager.getInstance().currentMusic.isPlaying());
		tap(400, 130);
		assertTrue(SoundManager.getInstance().currentMusic.isPlaying());
		tap(530, 370);
		assertTrue(top() instanceof WorldMapStage);
	}

	/** Rate opens the rating prompt; yes opens the store page and closes it. */
	@Test
	public void rateOpensTheStorePage() {
		// 760, 460 is the map's rate button, and 580, 220 is yes.
		tap(760, 460);
		assertTrue(top() instanceof RateStage);
		tap(580, 220);
		// Robolectric records started activities instead of opening them, so the store intent is
		// read back here.
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().startsWith("market://details?id="));
		assertTrue(top() instanceof WorldMapStage);
	}
}
