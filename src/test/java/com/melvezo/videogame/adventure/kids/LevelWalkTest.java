package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;

import static android.view.KeyEvent.KEYCODE_C;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LevelWalkTest extends GameDriver {
	/**
	 * The pad's right half walks Max over the three coins at x 6-8; the jump button lifts him, he
	 * lands; the left half walks back. C's shake of the screen ends.
	 */
	@Test
	public void walkCollectCoinsAndJump() {
		playLevel1();
		int coins = GameManager.getInstance().wallet.coins;
		// 300, 70 is the pad's right half. Max walks until x 9, past the coins at x 6-8.
		press(300, 70, 0);
		until(9);
		release(300, 70, 0);
		assertEquals(3, max().levelCoins);
		assertEquals(coins + 3, GameManager.getInstance().wallet.coins);
		float x = max().avatar.getPositionX();
		// 724, 62 is the jump button. After 0.2 s Max is above 3.5, and 1 s later he is back at
		// 2.45 with no sideways move.
		press(724, 62, 0);
		idle(0.2);
		assertTrue(max().avatar.getPositionY() > 3.5);
		release(724, 62, 0);
		idle(1);
		assertEquals(2.45, max().avatar.getPositionY(), 0.01);
		assertEquals(x, max().avatar.getPositionX(), 0.01);
		press(100, 70, 0);
		idle(0.5);
		release(100, 70, 0);
		assertTrue(max().avatar.getPositionX() < x - 1);
		// C only shakes the screen; 1.5 s lets the shake end and clear shakeEffect.
		key(false, KEYCODE_C);
		idle(1.5);
		assertNull(max().shakeEffect);
	}
}
