/*
 * Shows a rating dialog with a background, "no" and "yes" buttons and a looping blink animation,
 * and handles touches on it. Each touch is turned into stage coordinates and hit-tested. A touch
 * that does not land on an ActionButton closes the dialog with back(). "yes" logs an event, closes
 * the dialog and opens a store page on Android or iOS, while "no" logs an event and closes.
 */
package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.zensalix.supermaxadventure.actor.button.ActionButton;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.resource.AnimationPath;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

import java.util.HashMap;

public class RateStage extends DialogStage{
    public RateStage(Vector2 n_stage) {
        super(n_stage);
        Image back_ground = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.ratebg));
        ActionButton yes_button = new ActionButton(NewAssetsManager.getInstance().getTextureRegion(TexturePath.rateYes), "yes", 507, 195, 1.0f);
        ActionButton no_button = new ActionButton(NewAssetsManager.getInstance().getTextureRegion(TexturePath.rateNo), "no", 343, 195, 1.0f);
        // The background covers x 314 to 682 and y 180 to 391 in stage units, and both buttons sit
        // at y 195 inside that area.
        back_ground.setSize(368, 211);
        back_ground.setPosition(314, 180);

        com.zensalix.supermaxadventure.resource.AnimatedActor maxblink = new com.zensalix.supermaxadventure.resource.AnimatedActor(NewAssetsManager.getInstance().getAnimation(AnimationPath.maxBlink));
        maxblink.setPlay(true);
        maxblink.setPosition(390,320);

        // The add order sets the draw order, so the background is drawn first and lies under the
        // buttons and the animation.
        addActor(back_ground);
        addActor(no_button);
        addActor(yes_button);
        addActor(maxblink);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        System.out.println("TouchDown on RateStage");
        Vector3 touchPoint = new Vector3(screenX, screenY, 0);
        // Convert screen coordinates into stage coordinates
        getViewport().camera.unproject(touchPoint);
        // Stage.hit checks later-added children first, so if the animation can be hit, a touch on
        // it returns a non-button and closes the dialog.
        Actor touchedAcror = hit(touchPoint.x, touchPoint.y, true);
        if(touchedAcror == null || !(touchedAcror instanceof ActionButton)){
            back();
        }else{
            String name = ((ActionButton)touchedAcror).getName();
            if("yes".equals(name)){
                HashMap<String, String> parameters = new HashMap();
                parameters.put("event", "likeus_yes");
                AdManager.getInstance().logEvent(AnalyticsEvent.Like_Yes.name(), parameters);
                // The dialog closes before the store opens; on other platforms only the log and
                // the close happen.
                back();
                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    Gdx.net.openURI("market://details?id=YOUR_PACKAGE_NAME");
                } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                    Gdx.net.openURI("itms-apps://itunes.apple.com/app/idYOUR_APP_ID");
                }
            }else if("no".equals(name)){
                HashMap<String, String> parameters = new HashMap();
                parameters.put("event", "likeus_no");
                AdManager.getInstance().logEvent(AnalyticsEvent.Like_No.name(), parameters);
                back();
            }
        }
        // Returning true marks every touch as handled, including those that only close the dialog.
        return true;
    }
}
