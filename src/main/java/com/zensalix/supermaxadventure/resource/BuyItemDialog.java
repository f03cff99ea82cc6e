/*
 * A dialog stage that lets the player get one item either for 100 coins or by watching a video ad.
 * The caller sets itemType and calls layoutButtons to place the background and buttons around a
 * vertical position. touchDown hit-tests the touch, then either charges coins or requests the ad.
 * It logs an analytics event tagged with the current level number. It then closes the dialog
 * through back, which also resumes MaxController's stage.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.Vector3;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.stage.BuyCoinStage;
import com.zensalix.supermaxadventure.stage.DialogStage;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;

import java.util.HashMap;

public class BuyItemDialog extends DialogStage {
    private Image bg;
    private Image coins100Button,videoButton;
    private Image closeButton;
    /**
     * Must be set before touches are handled. It selects the item key granted, the analytics event
     * name, and the reward string passed to showVideoAd.
     */
    public  ItemActor.ItemType itemType;

    public BuyItemDialog() {
        super(null);

        bg =  new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.itemBuyBg));
        bg.setName("bg");
        coins100Button = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.coin100));
        coins100Button.setSize(58,45);
        coins100Button.setName("buyCoins100");
        videoButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.videoIcon));
        videoButton.setSize(58,45);
        videoButton.setName("buyVideo");
        closeButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.close_small));
        closeButton.setSize(18,18);

        addActor(this.bg);
        addActor(this.videoButton);
        addActor(coins100Button);
        addActor(closeButton);
        coins100Button.setVisible(true);
    }

    /**
     * Positions are absolute stage coordinates offset from y. The background sits at (60, y), both
     * buttons sit 6 above it, and the close button sits 45 above it. For example, y = 100 places
     * the close button at (207, 145).
     */
    public final void layoutButtons(float y) {
        coins100Button.setPosition(149,y+6);
        videoButton.setPosition(79, y + 6);
        bg.setPosition(60,y);
        closeButton.setPosition(207, y + 45);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        System.out.println("touch down");
        // The touch is in screen coordinates. It is unprojected through the viewport camera into
        // stage coordinates before hit-testing.
        Vector3 touchPoint = new Vector3(x, y, 0);
        getViewport().camera.unproject(touchPoint);
        Actor actor = hit(touchPoint.x, touchPoint.y,true);
        // Any hit closes the dialog through back, including the background and the close button,
        // unless a branch below returns first. A miss, or a null itemType, consumes the touch and
        // leaves the dialog open.
        if( actor != null && itemType != null) {
            System.out.println("hit:"+actor.getName());
            if (actor == this.coins100Button) {
                // With fewer than 100 coins, the coin-purchase stage is opened instead. The dialog
                // stays open because this returns before back.
                if (GameManager.getInstance().account.coins < 100) {
                    ((GameScreen) this.getScreen()).createStage(BuyCoinStage.class).install();
                    return true;
                } else {
                    // Coins are deducted before the item is added. The item key is the enum
                    // constant's name, the same string ItemActor uses to look up the count.
                    GameManager.getInstance().addCoins(-100);
                    GameManager.getInstance().addItem(itemType.toString());
                    // Every current ItemType constant has a case below. The fallback name applies
                    // only to a constant added without one.
                    String type = "ItemCoin";
                    switch (itemType) {
                        case ball:
                            type = AnalyticsEvent.Item_Coin_Ball.name();
                            break;
                        case cola:
                            type = AnalyticsEvent.Item_Coin_Cole.name();
                            break;
                        case burger:
                            type = AnalyticsEvent.Item_Coin_Burger.name();
                            break;
                        case speedboots:
                            type = AnalyticsEvent.Item_Coin_Boots.name();
                            break;
                    }
                    java.util.HashMap<String,String> hashMap = new java.util.HashMap<String,String>();
                    hashMap.put("level",""+MaxController.getInstance().getLevelNumber());
                    AdManager.getInstance().logEvent(type,hashMap);
                }
            }else if (actor == this.videoButton) {
                AdManager adManager = AdManager.getInstance();
                // When no video is ready, a toast is shown and the dialog stays open. In that case
                // no analytics event is logged.
                if( !adManager.isAdReady("video_group") ) {
                    adManager.showToast("video do not ready, pls try later");
                    return true;
                }
                String type = "ItemVideo";
                switch (itemType) {
                    case ball:
                        type = AnalyticsEvent.Item_Video_Ball.name();
                        break;
                    case cola:
                        type = AnalyticsEvent.Item_Video_Cole.name();
                        break;
                    case burger:
                        type = AnalyticsEvent.Item_Video_Burger.name();
                        break;
                    case speedboots:
                        type = AnalyticsEvent.Item_Video_Boots.name();
                        break;
                }
                java.util.HashMap<String,String> hashMap = new java.util.HashMap<String,String>();
                hashMap.put("level",""+MaxController.getInstance().getLevelNumber());
                AdManager.getInstance().logEvent(type,hashMap);

                // Unlike the coin path, this path adds no item itself. It passes the item name and
                // a count of 1 to showVideoAd.
                adManager.showVideoAd("video_group", true, itemType.toString(), 1);
            }
            this.back();
        }
        return true;
    }

    @Override
    public void back() {
        // Every close through back resumes the game stage held by MaxController, whether it comes
        // from a purchase, a video, or the close button.
        super.back();
        MaxController.getInstance().stage.resumeStage();
    }
}
