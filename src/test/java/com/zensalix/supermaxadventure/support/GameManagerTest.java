/*
 * Saves a player to the .playdbnew file and loads it into a newly created manager, then checks
 * that empty or truncated text gives a fresh player with 3 lives and no coins.
 */
package com.zensalix.supermaxadventure.support;

import com.melvezo.videogame.adventure.kids.GameDriver;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameManagerTest extends GameDriver {
	/** What save writes, load reads back, with the session's start and played seconds. */
	@Test
	public void saveAndLoadRoundTrip() throws Exception {
		start();
		GameManager game = GameManager.getInstance();
		game.addCoins(42);
		game.addItem("cola");
		game.removeAds();
		idle(3);
		game.save();
		String line = new String(Files.readAllBytes(new File(launcher.getFilesDir(), ".playdbnew").toPath()));
		// A separate manager, so the checks see only what load read from the saved text.
		GameManager loaded = GameManager.create();
		loaded.load(line);
		assertEquals(game.wallet.coins, loaded.account.coins);
		assertEquals(1, loaded.getItemCount("cola"));
		assertTrue(loaded.shopData.removeAd);
		assertEquals(game.playData.lastOpenTimeNode, loaded.playData.lastOpenTimeNode);
		assertTrue(loaded.playData.thisplaySecond >= 0);
	}

	/** No save or an unreadable one gives a fresh player. */
	@Test
	public void missingOrBrokenSaveGivesAFreshPlayer() {
		// null stands for no save file; the cut-off JSON stands for a broken one.
		for (String line : new String[] {null, "{\"coins\":"}) {
			GameManager loaded = GameManager.create();
			loaded.load(line);
			assertEquals(3, loaded.profile.life, 0);
			assertEquals(0, loaded.wallet.coins);
		}
	}
}
