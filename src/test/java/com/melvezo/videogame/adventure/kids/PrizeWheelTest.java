package com.melvezo.videogame.adventure.kids;

import com.badlogic.gdx.math.MathUtils;
import com.zensalix.supermaxadventure.actor.SpinWheel;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.stage.DailyAwardStage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PrizeWheelTest extends GameDriver {

	/** The daily prize spins the wheel on the map, which stops, pays a prize and unlocks the map. */
	@Test
	public void dailySpinPaysAPrize() throws Exception {
		start();
		tap(400, 240);
		idle(2);
		// 640, 470 is the map's daily prize button; 120, 270 spins.
		tap(640, 470);
		assertTrue(top() instanceof DailyAwardStage);
		// The spin's speed and length are random; a fixed seed makes this spin one that pays (a
		// wheel stopping on the video slot pays nothing).
		java.lang.reflect.Field random = MathUtils.class.getDeclaredField("random");
		// MathUtils keeps its generator in a private static field. It must be seeded before the
		// spin tap, which draws the spin's speed and length.
		random.setAccessible(true);
		((java.util.Random) random.get(null)).setSeed(1);
		tap(120, 270);
		WorldMapStage map = (WorldMapStage) top();
		assertTrue(map.inputLocked);
		assertTrue(map.getActors().toString(), hasWheel(map));
		// This waits at most 40 s and stops as soon as the wheel leaves the map.
		for (int i = 0; i < 40 && hasWheel(map); i++) {
			idle(1);
		}
		assertFalse(hasWheel(map));
		assertFalse(map.inputLocked);
		assertEquals("congratulations, you get a new speedboots", ShadowToast.getTextOfLatestToast());
	}

	private static boolean hasWheel(WorldMapStage map) {
		for (Object actor : map.getActors()) {
			if (actor instanceof SpinWheel) {
				return true;
			}
		}
		return false;
	}
}
