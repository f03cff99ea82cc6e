/*
 * Fakes a device with Play services and a bindable billing service, then drives the shops. One
 * test goes through three shop flows and expects the store to answer each as canceled, leaving
 * coins, gems and ad removal unchanged; the other registers an owned coin pack before start and
 * waits for its delivery.
 */
package com.melvezo.videogame.adventure.kids;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;

import com.android.vending.billing.a.d_2;
import com.zensalix.supermaxadventure.stage.BuyCoinStage;
import com.zensalix.supermaxadventure.stage.BuyGemsStage;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Billing on a device with Play services and the store's billing service. */
public class PurchaseTest extends GameDriver {
	@Before
	public void installBilling() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowPackageManager packages = shadowOf(app.getPackageManager());
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		packages.installPackage(gms);
		// The intent filter lets the BIND action resolve to this component, and Robolectric hands
		// the plain Binder to whatever binds it, so the bind connects without a real store.
		ComponentName service = new ComponentName("com.android.vending", "InAppBillingService");
		packages.addServiceIfNotPresent(service);
		packages.addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
		shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder());
	}

	/** Coin and gem packs and the removal of ads go to the store, which answers unpaid. */
	@Test
	public void packsAndAdRemovalAnswerUnpaid() {
		start();
		GameManager game = GameManager.getInstance();
		int coins = game.wallet.coins, gems = game.wallet.gems;
		boolean adFree = game.shopData.removeAd;
		tap(400, 240);
		idle(2);
		tap(95, 470);
		assertTrue(top() instanceof BuyCoinStage);
		tap(330, 230);
		idle(1);
		tap(528, 408);
		tap(370, 470);
		assertTrue(top() instanceof BuyGemsStage);
		tap(500, 210);
		idle(1);
		tap(698, 388);
		tap(595, 460);
		idle(1);
		assertEquals(coins, game.wallet.coins);
		assertEquals(gems, game.wallet.gems);
		assertEquals(adFree, game.shopData.removeAd);
		// Three purchase flows (coin pack, gem pack, ad removal) give three canceled results in
		// the InAppPurchase log.
		assertEquals(3, ShadowLog.getLogsForTag("InAppPurchase").stream()
				.filter(log -> log.msg.startsWith("Purchase finished: IabResult: User canceled.")).count());
	}

	/** A pack the player owns is consumed when billing is set up, then delivered. */
	@Test
	public void ownedPackIsConsumedAndDelivered() throws InterruptedException {
		// Registered before start, since the delivery the test waits for happens when billing is
		// set up during start.
		d_2.addOwnedPurchase("coin500");
		start();
		// Waits at most 100 rounds, each 20 ms of real time plus 0.05 s of game time, stopping at
		// the first toast.
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(20);
			idle(0.05);
		}
		assertEquals(500, GameManager.getInstance().wallet.coins);
		// Delivering the coin pack also turns ad removal on, as asserted here.
		assertTrue(GameManager.getInstance().shopData.removeAd);
		assertEquals("Thank you , purchase successful ", ShadowToast.getTextOfLatestToast());
	}
}
