package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.resource.BuyItemDialog;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HudItemsTest extends GameDriver {
	/**
	 * With no burger, its slot opens the buy dialog: 100 coins buy one, which the slot then uses to
	 * make Max big; the dialog's video button plays the rewarded video, whose end gives a burger.
	 */
	@Test
	public void buyWithCoinsUseAndBuyWithAVideo() {
		playLevel1();
		GameManager game = GameManager.getInstance();
		// Adding first makes the purchase possible whatever the save held. coins is read after the
		// add.
		game.addCoins(100);
		int coins = game.wallet.coins;
		// The burger slot: with no burger it opens the buy dialog.
		tap(27, 361);
		assertTrue(top() instanceof BuyItemDialog);
		// The dialog's coin button. It closes the dialog and leaves the HUD on top.
		tap(178, 364);
		assertTrue(top() instanceof HUDStage);
		assertEquals(coins - 100, game.wallet.coins);
		assertEquals(1, game.getItemCount("burger"));
		// With a burger, the same slot uses it instead.
		tap(27, 361);
		assertTrue(max().isBig());
		assertEquals(0, game.getItemCount("burger"));
		// The slot is empty again, so it reopens the dialog. 108, 364 is its video button.
		tap(27, 361);
		tap(108, 364);
		// Lets the rewarded video end and hand out the burger.
		idle(1);
		assertEquals(1, game.getItemCount("burger"));
		assertEquals("congratulations, you get a burger", ShadowToast.getTextOfLatestToast());
		assertTrue(events().contains("Item_Coin_Burger") && events().contains("Item_Video_Burger"));
	}
}
