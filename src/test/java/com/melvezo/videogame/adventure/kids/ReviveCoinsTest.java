/*
 * Takes Max's last life with a fall and buys it back with coins from the revive dialog, checking
 * the charge, the restored phase and the return to the checkpoint at x 14.5.
 */
package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.stage.ReviveDialog;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReviveCoinsTest extends GameDriver {
	/** The last life lost, the revive dialog shows (with an interstitial); 100 coins buy a life and Max plays on from the checkpoint. */
	@Test
	public void reviveWithCoins() {
		playLevel1();
		GameManager game = GameManager.getInstance();
		game.player.life = 1;
		// Makes sure the wallet holds the 100 coins the revive costs, whatever it held before.
		game.addCoins(100);
		fallIntoTheGap();
		// Read after the fall, so only the revive's charge is measured.
		int coins = game.wallet.coins;
		assertTrue(top() instanceof ReviveDialog);
		assertEquals(0, game.player.life, 0);
		assertTrue(events().contains("intersitial_group Bundle[{result=shown}]"));
		tap(310, 130);
		assertTrue(top() instanceof HUDStage);
		assertEquals(1, game.player.life, 0);
		assertEquals(coins - 100, game.wallet.coins);
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		assertEquals(14.5, max().avatar.getPositionX(), 0.01);
		assertTrue(events().contains("Revive_Coin"));
	}
}
