/*
 * Gives each reward type through RewardManager and checks the wallet, lives, item counts and chest
 * state, collecting what the display callback receives in a list. Unknown types and a null reward
 * must give nothing and show nothing.
 */
package com.zensalix.supermaxadventure.support;

import com.melvezo.videogame.adventure.kids.GameDriver;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RewardManagerTest extends GameDriver {
	/**
	 * Filled by the display callback; its size counts the rewards shown.
	 */
	private final ArrayList<String> shown = new ArrayList<String>();
	private GameManager game;

	@Before
	public void startGame() {
		start();
		game = GameManager.getInstance();
	}

	private boolean give(String type, int amount) {
		// Builds the reward and gives it with the list as the display callback, returning whether
		// giving succeeded.
		return RewardManager.giveReward(RewardManager.createReward(type, amount), shown::add);
	}

	/** Gems, coins and lives take the amount; items count one whatever the amount; each is shown. */
	@Test
	public void eachTypeGivesItsReward() {
		int gems = game.wallet.gems, coins = game.wallet.coins;
		float life = game.player.life;
		assertTrue(give("gem", 10));
		assertTrue(give("coin", 100));
		assertTrue(give("revive", 1));
		assertTrue(give("strawberry", 2));
		for (String item : new String[] {"burger", "cola", "ball", "speedboots"}) {
			assertTrue(give(item, 5));
			assertEquals(1, game.getItemCount(item));
		}
		assertEquals(gems + 10, game.wallet.gems);
		assertEquals(coins + 100, game.wallet.coins);
		// The revive's 1 and the strawberry's 2 make the 3 extra lives.
		assertEquals(life + 3, game.player.life, 0);
		// Four typed rewards plus four items give 8 shown.
		assertEquals(8, shown.size());
	}

	/** A chest only readies the chest, without showing anything. */
	@Test
	public void chestReadiesTheChest() {
		// A null callback is passed, so nothing could be shown here.
		assertTrue(RewardManager.giveReward(RewardManager.createReward("chest", 1), null));
		assertEquals(GameManager.ChestState.READY, game.chestState);
	}

	/** An unknown type makes no reward, and no reward gives nothing. */
	@Test
	public void unknownTypeAndNullGiveNothing() {
		assertNull(RewardManager.createReward("diamond", 1));
		assertFalse(give("diamond", 1));
		assertFalse(RewardManager.giveReward(null, shown::add));
		assertTrue(shown.isEmpty());
	}
}
