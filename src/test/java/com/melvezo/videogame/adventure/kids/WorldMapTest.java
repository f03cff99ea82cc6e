package com.melvezo.videogame.adventure.kids;

import android.view.View;

import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.support.WorldData;
import com.tracker.events.logging.core.Firebase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorldMapTest extends GameDriver {
	@Before
	public void openMap() {
		start();
		// The title's tap leads to the map; 2 s lets the map finish opening.
		tap(400, 240);
		idle(2);
		assertTrue(top() instanceof WorldMapStage);
	}

	/** The title's tap opens the map with its banner; level 1 opens the level and its HUD. */
	@Test
	public void playableLevelOpens() {
		assertEquals(View.VISIBLE, launcher.bannerAd.getVisibility());
		// 192, 192 is level 1 on the map; 576, 224 is level 2.
		tap(192, 192);
		idle(2);
		assertTrue(top() instanceof HUDStage);
		assertTrue(Firebase.getInstance().events.toString().contains("WORLDMAP_CHOSELEVEL Bundle[{locked=false, level=1}]"));
	}

	/** Level 2 stays locked until level 1 is done: a toast, and no level. */
	@Test
	public void lockedLevelStaysOnTheMap() {
		tap(576, 224);
		idle(1);
		assertTrue(top() instanceof WorldMapStage);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("will be unlocked"));
	}

	/** One world ships: last and next keep it. */
	@Test
	public void lastAndNextStopAtTheEnds() {
		// 710, 30 is last and 770, 30 is next; with one world, playmapOrder stays "0".
		tap(710, 30);
		tap(770, 30);
		idle(1);
		assertEquals("0", WorldData.getInstance().save.playmapOrder);
		assertTrue(top() instanceof WorldMapStage);
	}
}
