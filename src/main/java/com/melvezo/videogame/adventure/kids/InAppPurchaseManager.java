/*
 * Runs the in-app billing flow for the game. The constructor builds the helper with the public
 * key, binds to the Play Store billing service and passes it a setup callback. When setup
 * succeeds, that callback starts a background thread that queries the inventory and reports to
 * inventoryListener. inventoryListener passes every owned product from the known list to helper.a
 * with consumeListener, which grants coins, gems or ad removal through GameManager and saves.
 * purchaseListener routes fresh purchases of the same products into that consumption path, and
 * failures at setup, query and consumption are logged to AdManager as IAB_ERROR events.
 */
package com.melvezo.videogame.adventure.kids;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.android.vending.billing.a.d_2;
import com.android.vending.billing.a.d_2$1;
import com.android.vending.billing.a.d_2$2;
import com.android.vending.billing.a.e_2;
import com.android.vending.billing.a.f_2;
import com.android.vending.billing.a.g_2;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameConfig;
import com.zensalix.supermaxadventure.support.GameManager;

public final class InAppPurchaseManager {
    final d_2 helper; // The helper object
    /**
     * Supplies the Context for the helper and receives the thank-you message after a successful
     * consumption.
     */
    AdEventListener eventListener;

    InAppPurchaseManager(AdEventListener callback, String base64EncodedPublicKey) {
        this.eventListener = callback;

        helper = new d_2(callback.getContext(), base64EncodedPublicKey);

        // Debug logging of the billing helper follows the game's debug flag.
        boolean debugLogging = GameConfig.debug;
        helper.a();
        helper.a = debugLogging;

        // The listener fields declared further down are assigned by instance initializers, which
        // Java runs before this constructor body, so inventoryListener is already set when this
        // callback refers to it.
        d_2.d_3 setupListener = new d_2.d_3() {
            @Override
            public void a(final e_2 result) {
                Log.d("InAppPurchase", "Setup finished.");

                // A false result.a() means setup failed: IAB_ERROR_INIT is logged and no inventory
                // query is started, so owned products are not delivered through this path.
                if (!result.a()) {
                    AdManager.getInstance().logEvent(AnalyticsEvent.IAB_ERROR_INIT.name());
                    return;
                }

                // Service binding is completed successfully, then you can query the IAP inventory.
                if (helper == null)
                    return;

                Log.d("InAppPurchase", "Setup successful. Querying inventory.");
                // The inventory is queried on a background thread.
                Handler handler = new Handler();
                helper.a();
                helper.a("queryInventory");
                helper.b("refresh inventory");
                new Thread(new d_2$2(helper, inventoryListener, handler)).start();
            }
        };

        helper.a();
        // A helper already marked mSetupDone is refused with IllegalStateException before any
        // binding is attempted.
        if (helper.mSetupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        helper.c("Starting in-app billing setup.");
        // setupListener is handed to the connection object built here, and bindService below binds
        // with this connection.
        helper.mServiceConn = new d_2$1(helper, setupListener);
        // Bind to the Play Store billing service when the device offers it.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // The intent is limited to the Play Store package. An empty result means no service
        // answers it, so bindService is skipped and setupListener is called directly with an e_2
        // carrying code 3 and a message.
        if (!helper.mContext.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
            helper.mContext.bindService(serviceIntent, helper.mServiceConn, 1);
            return;
        }
        setupListener.a(new e_2(3, "Billing service unavailable on device."));
    }

    /**
     * Called with the result of the query started in setupListener. A true result.b() counts as a
     * failed query and logs IAB_ERROR_QUERY. Otherwise each of the nine product ids is looked up
     * in inv.b and each entry found goes to helper.a with consumeListener, so goods are granted
     * only in consumeListener.
     */
    d_2.e_2 inventoryListener = new d_2.e_2() {
        @Override
        public void a(e_2 result, f_2 inv) {
            Log.d("InAppPurchase", "Query inventory finished.");

            if (helper == null)
                return;

            // Determine whether the success of the query.
            if (result.b()) {
                AdManager.getInstance().logEvent(AnalyticsEvent.IAB_ERROR_QUERY.name());
                return;
            }
            Log.d("InAppPurchase", "Query inventory was successful.");

            // Every product still owned is consumed so that it gets delivered.
            g_2 p = inv.b.get("remove_allad");
            final boolean hasPurchase0 = (p != null);
            if (hasPurchase0) {
                helper.a(p, consumeListener);
                System.out.println("do the consume" + p.d);
            }

            g_2 p1 = inv.b.get("coin500");
            final boolean hasPurchase1 = (p1 != null);
            if (hasPurchase1) {
                helper.a(p1, consumeListener);
                System.out.println("do the consume" + p1.d);
            }

            g_2 p2 = inv.b.get("coin1000");
            final boolean hasPurchase2 = (p2 != null);
            if (hasPurchase2) {
                helper.a(p2, consumeListener);
                System.out.println("do the consume" + p2.d);
            }

            g_2 p3 = inv.b.get("coin2000");
            final boolean hasPurchase3 = (p3 != null);
            if (hasPurchase3) {
                helper.a(p3, consumeListener);
                System.out.println("do the consume" + p3.d);
            }

            g_2 p4 = inv.b.get("coin5000");
            final boolean hasPurchase4 = (p4 != null);
            if (hasPurchase4) {
                helper.a(p4, consumeListener);
                System.out.println("do the consume" + p4.d);
            }

            g_2 p5 = inv.b.get("gem10");
            final boolean hasPurchase5 = (p5 != null);
            if (hasPurchase5) {
                helper.a(p5, consumeListener);
                System.out.println("do the consume" + p5.d);
            }

            g_2 p6 = inv.b.get("gem20");
            final boolean hasPurchase6 = (p6 != null);
            if (hasPurchase6) {
                helper.a(p6, consumeListener);
                System.out.println("do the consume" + p6.d);
            }

            g_2 p7 = inv.b.get("gem50");
            final boolean hasPurchase7 = (p7 != null);
            if (hasPurchase7) {
                helper.a(p7, consumeListener);
                System.out.println("do the consume" + p7.d);
            }

            g_2 p8 = inv.b.get("gem100");
            final boolean hasPurchase8 = (p8 != null);
            if (hasPurchase8) {
                helper.a(p8, consumeListener);
                System.out.println("do the consume" + p8.d);
            }
        }
    };

    /**
     * Receives the outcome of a purchase. A true result.b() ends it without logging an analytics
     * event. On success the purchase is forwarded to consumption only when info.d matches one of
     * the nine ids, so a new product has to be added here, in inventoryListener and in
     * consumeListener.
     */
    d_2.c_2 purchaseListener = new d_2.c_2() {
        @Override
        public void a(e_2 result, g_2 info) {
            Log.d("InAppPurchase", "Purchase finished: " + result + ", purchase: " + info);

            // if we were disposed of in the meantime, quit.
            if (helper == null)
                return;

            if (result.b()) {
                return;
            }

            Log.d("InAppPurchase", "Purchase successful.");

            String sku = info.d;
            if (sku.equals("remove_allad") ||
                    sku.equals("coin500") || sku.equals("coin1000") || sku.equals("coin2000") ||
                    sku.equals("coin5000") ||
                    sku.equals("gem10") || sku.equals("gem20") ||
                    sku.equals("gem50") || sku.equals("gem100")) {
                // Consume the purchase; the goods are delivered once consumption succeeds.
                helper.a(info, consumeListener);
            }
        }
    };

    /**
     * Grants goods once consumption reports result.a() true, choosing them by info.d. Coin packs
     * also call removeAds, so coin500 both removes ads and adds 500 coins; gem packs only add
     * gems; remove_allad only removes ads. Every successful result, whatever its id, ends with a
     * save and the thank-you message; a failed one logs IAB_ERROR_CONSUME and grants nothing.
     */
    d_2.a_2 consumeListener = new d_2.a_2() {
        @Override
        public void a(g_2 info, e_2 result) {
            Log.d("InAppPurchase", "Consumption finished. Purchase: " + info + ", result: " + result);

            if (helper == null)
                return;

            if (result.a()) {
                // start to deliver the object for the user.
                String token = info.d;
                if (token.equals("remove_allad")) {
                    Log.d("InAppPurchase", "Consumption successful. Provisioning.");
                    GameManager.getInstance().removeAds();

                } else if (token.equals("coin500")) {
                    GameManager.getInstance().removeAds();
                    GameManager.getInstance().addCoins(500);
                    GameManager.getInstance().save();
                } else if (token.equals("coin1000")) {
                    GameManager.getInstance().removeAds();
                    GameManager.getInstance().addCoins(1000);
                    GameManager.getInstance().save();
                } else if (token.equals("coin2000")) {
                    GameManager.getInstance().removeAds();
                    GameManager.getInstance().addCoins(2000);
                    GameManager.getInstance().save();
                } else if (token.equals("coin5000")) {
                    GameManager.getInstance().removeAds();
                    GameManager.getInstance().addCoins(5000);
                    GameManager.getInstance().save();
                } else if (token.equals("gem10")) {
                    GameManager.getInstance().addGems(10);
                    GameManager.getInstance().save();
                } else if (token.equals("gem20")) {
                    GameManager.getInstance().addGems(20);
                    GameManager.getInstance().save();
                } else if (token.equals("gem50")) {
                    GameManager.getInstance().addGems(50);
                    GameManager.getInstance().save();
                } else if (token.equals("gem100")) {
                    GameManager.getInstance().addGems(100);
                    GameManager.getInstance().save();
                }

                GameManager.getInstance().save();

                eventListener.showMessage("Thank you , purchase successful ");
            } else {
                AdManager.getInstance().logEvent(AnalyticsEvent.IAB_ERROR_CONSUME.name());
            }

            Log.d("InAppPurchase", "End consumption flow.");
        }
    };

}
