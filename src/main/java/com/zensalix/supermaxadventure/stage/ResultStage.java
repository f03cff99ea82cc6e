/*
 * Shows the level-complete, try-again and pause overlay as a scene2d stage with its own 800x480
 * stretched camera. setType stores the board type, and toggle uses it to pick one of three
 * layouts. Each layout adds the shared actors and chains their scale-in animations. The last step
 * of each chain enables touch and, except on pause, starts a CoinUpdater that counts the level's
 * coins up on three digit images. On touch down a button is swapped for its pressed image; on
 * touch up the stage is cleared and the game either resumes, retries, or returns to the world map,
 * possibly moving on to the next level.
 */
package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.AnimatedActor;
import com.zensalix.supermaxadventure.resource.AnimationPath;
import com.zensalix.supermaxadventure.resource.LevelManager;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.TmxConfigReader;
import com.zensalix.supermaxadventure.resource.WaitingButton;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.PageLifecycle;
import com.zensalix.supermaxadventure.support.SoundManager;

import java.util.HashMap;

public class ResultStage extends StackStage implements PageLifecycle {
    private static final int VIEWPORT_WIDTH = 800;
    private static final int VIEWPORT_HEIGHT = 480;
    /**
     * Each button has a normal image and a pressed image with the same name, so touch handling can
     * match either one by name.
     */
    private Image shadow, completeWidget, tryAgainWidget, pauseWidget, blinkWidget, resumtButton, retryButton, nextLevelButton, pressedResumeButton, pressedRetryButton, pressedNextLevelButton, worldMapButton, pressedWorldMapButton, confirmButton;
    private Image nativeAd_BG;
    private AnimatedActor maxIcon;
    private WaitingButton buyButton;
    private OrthographicCamera camera;
    /**
     * Digit regions indexed by digit value, so the atlas entry must hold at least ten regions for
     * indexes 0 to 9 to be valid.
     */
    private Array<TextureAtlas.AtlasRegion> coinTexture;
    /**
     * Three digit images in display order: index 0 is the hundreds digit at x=607, index 1 the
     * tens, index 2 the units.
     */
    private Array<Image> coinFont;
    /**
     * Stays false while the intro animation runs; coinUpdateAction sets it to true as the last
     * step, and toggle resets it each time the overlay opens.
     */
    private boolean canTouch;

    /**
     * Chooses the layout in toggle, whether coins are counted, and whether the next level is set
     * after Next Level is pressed; setType must set it before toggle or showMe runs, since showMe
     * calls name() on it.
     */
    private BoardStage.BOARD_TYPE board_type;
    @Override
    public void back() {
        // The native ad is shown by toggle, so leaving this stage hides it before the normal stack
        // pop.
        AdManager.getInstance().hideNativeAd();
        super.back();
    }

    public ResultStage() {
        setAttribute(1);
        setAttribute(2);
        setAttribute(4);
        setupWidget();
        setupCamera();
    }

    /**
     * The camera is centred on half the viewport, so world coordinates run from 0 to 800 across
     * and 0 to 480 up; the stretch viewport fills the screen without keeping the aspect ratio.
     */
    private void setupCamera() {
        camera = new OrthographicCamera(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
        camera.update();
        setViewport(new ScalingViewport(Scaling.stretch, VIEWPORT_WIDTH, VIEWPORT_HEIGHT, camera));
    }

    /**
     * Builds every actor once. The show methods add them to the stage later and reset their
     * positions and scales each time.
     */
    private void setupWidget() {
        canTouch = false;

        shadow = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Shadow));
        shadow.setName("shadow");
        // 820x500 placed at -10,-10 overhangs the 800x480 view by 10 units on every side, so the
        // shadow covers the whole screen.
        shadow.setSize(820, 500);
        shadow.setPosition(-10, -10);
        shadow.setVisible(false);

        completeWidget = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_complete));
        completeWidget.setBounds(465, 20, 337, 315);
        // Each origin is half the widget's size, so the scale-in actions grow the widget from its
        // centre rather than its corner.
        completeWidget.setOrigin(168.5f, 157.5f);
        completeWidget.setName("LevelCompleted");

        tryAgainWidget = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_tryagain));
        tryAgainWidget.setBounds(465, 20, 296, 316);
        tryAgainWidget.setOrigin(148, 158);
        tryAgainWidget.setName("TryAgain");

        pauseWidget = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_pause));
        pauseWidget.setBounds(471, 158, 285, 152);
        pauseWidget.setOrigin(142.5f, 76);
        pauseWidget.setName("GamePause");

        blinkWidget = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_blink));
        blinkWidget.setBounds(339, 19, 539, 446);
        blinkWidget.setOrigin(269.5f, 223);
        blinkWidget.setName("BlinkWidget");

        resumtButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_resume_button));
        pressedResumeButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_pressed_resume_button));
        pressedResumeButton.setBounds(471, 400, 103, 50);
        pressedResumeButton.setName("ResumeButton");
        resumtButton.setBounds(471, 400, 103, 50);
        resumtButton.setOrigin(51.5f, 25);
        resumtButton.setName("ResumeButton");

        worldMapButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_worldmap_button));
        pressedWorldMapButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_pressed_worldmap_button));
        pressedWorldMapButton.setBounds(602, 400, 103, 50);
        pressedWorldMapButton.setName("WorldMapButton");
        worldMapButton.setBounds(602, 400, 103, 50);
        worldMapButton.setOrigin(51.5f, 25);
        worldMapButton.setName("WorldMapButton");

        retryButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_retry_button));
        pressedRetryButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_pressed_retry_button));
        pressedRetryButton.setBounds(602, 400, 103, 50);
        pressedRetryButton.setName("RetryButton");
        retryButton.setBounds(602, 400, 103, 50);
        retryButton.setOrigin(51.5f, 25);
        retryButton.setName("RetryButton");

        nextLevelButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_nextLevel_button));
        pressedNextLevelButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_pressed_nextLevel_button));
        pressedNextLevelButton.setBounds(602, 400, 103, 50);
        pressedNextLevelButton.setName("NextLevelButton");
        nextLevelButton.setBounds(602, 400, 103, 50);
        nextLevelButton.setOrigin(51.5f, 25);
        nextLevelButton.setName("NextLevelButton");

        confirmButton = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.rateYes));
        confirmButton.setBounds(148, 142, 146, 50);
        confirmButton.setOrigin(73, 25);
        confirmButton.setName("ConfirmButton");

        maxIcon = new AnimatedActor(NewAssetsManager.getInstance().getAnimation(AnimationPath.maxBlink));
        maxIcon.setOrginalType(3);
        maxIcon.setPlay(true);
        maxIcon.setPosition(72, 226);

        nativeAd_BG = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.result_nativead_bg));
        nativeAd_BG.setBounds(20, 20, 400, 400);
        nativeAd_BG.setName("NativeAd");

        // All three digits start at region 0 and are redrawn by updateCoinsNum on every
        // CoinUpdater tick.
        coinTexture = NewAssetsManager.getInstance().getTextureRegionArray(TexturePath.result_digit);
        coinFont = new Array<Image>();

        Image faceCond = new Image(coinTexture.get(0));
        faceCond.setName("digit2");
        faceCond.setBounds(607, 73, 22, 28);
        Image faceCond1 = new Image(coinTexture.get(0));
        faceCond1.setName("digit1");
        faceCond1.setBounds(607 + 25, 73, 22, 28);
        Image faceCond2 = new Image(coinTexture.get(0));
        faceCond2.setName("digit0");
        faceCond2.setBounds(607 + 50, 73, 22, 28);
        coinFont.add(faceCond);
        coinFont.add(faceCond1);
        coinFont.add(faceCond2);
    }

    /**
     * Actors are drawn in the order they are added, so the shadow sits beneath everything. Widgets
     * start at a tiny scale and only grow once their action in the sequence runs.
     */
    public void showComplete() {
        SoundManager.getInstance().playSound("audio/complete.wav", 1.0f);

        shadow.setVisible(true);
        addActor(shadow);

        addActor(blinkWidget);
        blinkWidget.setVisible(false);
        // Clearing first stops a second showComplete from stacking another endless rotation on top
        // of the one blinkWidgetAction added last time.
        blinkWidget.clearActions();

        addActor(completeWidget);
        completeWidget.setScale(0.1f);

        // These positions override the ones given in setupWidget. The pressed copies are moved
        // too, so a pressed image appears exactly where its button was.
        worldMapButton.setPosition(650, 350);
        pressedWorldMapButton.setPosition(650, 350);
        addActor(worldMapButton);
        worldMapButton.setScale(0.01f);

        nextLevelButton.setPosition(500, 350);
        pressedNextLevelButton.setPosition(500, 350);
        addActor(nextLevelButton);
        nextLevelButton.setScale(0.01f);

        addActor(nativeAd_BG);

        addActor(confirmButton);
        confirmButton.setScale(1);

        addActor(maxIcon);

        // Each custom action finishes on its first act and only starts a tween on its widget, so
        // the delays space the start times by 0.2 seconds while the tweens overlap. Touch is
        // enabled only when coinUpdateAction is reached.
        addAction(Actions.sequence(
                completeWidgetAction,
                Actions.delay(0.2f),
                blinkWidgetAction,
                nextLevelButtonAction,
                Actions.delay(0.2f),
                worldMapButtonAction,
                Actions.delay(0.2f),
                coinUpdateAction
        ));
    }

    /**
     * Same pattern as showComplete, but with the resume button and no sound. coinUpdateAction
     * still runs last, and for pause it only enables touch.
     */
    public void showPause() {
        shadow.setVisible(true);
        addActor(shadow);

        worldMapButton.setPosition(650, 350);
        pressedWorldMapButton.setPosition(650, 350);
        resumtButton.setPosition(500, 350);
        pressedResumeButton.setPosition(500, 350);
        addActor(worldMapButton);
        worldMapButton.setScale(0.01f);
        addActor(resumtButton);
        resumtButton.setScale(0.01f);

        addActor(nativeAd_BG);

        addActor(confirmButton);
        confirmButton.setScale(1);

        addActor(maxIcon);

        addActor(pauseWidget);
        pauseWidget.setScale(0.1f);

        addAction(Actions.sequence(
                pauseWidgetAction,
                Actions.delay(0.2f),
                resumeButtonAction,
                Actions.delay(0.2f),
                worldMapButtonAction,
                Actions.delay(0.2f),
                coinUpdateAction
        ));
    }

    /**
     * The try-again widget starts at 0.01 scale, and the retry button takes the left slot that
     * Next Level uses in the complete layout.
     */
    public void showTryAgain() {
        SoundManager.getInstance().playSound("audio/failed.wav", 1.0f);

        shadow.setVisible(true);
        addActor(shadow);

        addActor(tryAgainWidget);
        tryAgainWidget.setScale(0.01f);

        addActor(nativeAd_BG);

        addActor(confirmButton);
        confirmButton.setScale(1);

        addActor(maxIcon);

        worldMapButton.setPosition(650, 350);
        pressedWorldMapButton.setPosition(650, 350);
        worldMapButton.setScale(0.01f);
        addActor(worldMapButton);
        retryButton.setPosition(500, 350);
        pressedRetryButton.setPosition(500, 350);
        retryButton.setScale(0.01f);
        addActor(retryButton);

        addAction(Actions.sequence(
                tryAgainWidgetAction,
                Actions.delay(0.2f),
                retryButtonAction,
                Actions.delay(0.2f),
                worldMapButtonAction,
                Actions.delay(0.2f),
                coinUpdateAction
        ));
    }

    /**
     * Final step of every show sequence: it unlocks touch and, unless paused, adds the digit
     * images and starts counting over a base of 2 seconds with 0.1 second ticks.
     */
    Action coinUpdateAction = new Action() {
        @Override
        public boolean act(float delta) {
            canTouch = true;
            if (board_type != BoardStage.BOARD_TYPE.BOARD_PAUSE) {
                for (Image aCoinFont : coinFont)
                    addActor(aCoinFont);
                new ResultStage.CoinUpdater(2f, 0.1f).fire();
            }
            return true;
        }
    };

    Action worldMapButtonAction = new Action() {
        @Override
        public boolean act(float delta) {
            worldMapButton.setVisible(true);
            worldMapButton.addAction(Actions.scaleTo(1, 1, 0.3f, null));
            return true;
        }
    };

    Action retryButtonAction = new Action() {
        @Override
        public boolean act(float delta) {
            // The retry button is already at 0.01 scale from showTryAgain; this sets it to 0.1
            // before it grows to full size in 0.3 seconds.
            retryButton.setScale(0.1f);
            retryButton.setVisible(true);
            retryButton.addAction(Actions.scaleTo(1, 1, 0.3f, null));
            return true;
        }
    };

    Action resumeButtonAction = new Action() {
        @Override
        public boolean act(float delta) {
            resumtButton.setVisible(true);
            resumtButton.addAction(Actions.scaleTo(1, 1, 0.3f, null));
            return true;
        }
    };

    Action nextLevelButtonAction = new Action() {
        @Override
        public boolean act(float delta) {
            nextLevelButton.setVisible(true);
            nextLevelButton.addAction(Actions.scaleTo(1, 1, 0.3f, null));
            return true;
        }
    };

    Action completeWidgetAction = new Action() {
        @Override
        public boolean act(float delta) {
            completeWidget.setVisible(true);
            // exp10Out makes the widget reach almost full size early in the 0.4 seconds, then
            // settle slowly.
            completeWidget.addAction(Actions.scaleTo(1, 1, 0.4f, Interpolation.exp10Out));
            return true;
        }
    };

    Action tryAgainWidgetAction = new Action() {
        @Override
        public boolean act(float delta) {
            tryAgainWidget.setVisible(true);
            tryAgainWidget.addAction(Actions.scaleTo(1, 1, 0.4f, Interpolation.exp10Out));
            return true;
        }
    };

    Action pauseWidgetAction = new Action() {
        @Override
        public boolean act(float delta) {
            pauseWidget.setVisible(true);
            pauseWidget.addAction(Actions.scaleTo(1, 1, 0.4f, Interpolation.exp10Out));
            return true;
        }
    };

    Action blinkWidgetAction = new Action() {
        @Override
        public boolean act(float delta) {
            blinkWidget.setVisible(true);
            // Taken from the Actions pool and wrapped in forever, so the widget keeps turning 100
            // degrees clockwise every 2 seconds at a constant rate until its actions are cleared.
            RotateByAction blinkAction = Actions.action(RotateByAction.class);
            blinkAction.amount = -100;
            blinkAction.duration = 2;
            blinkAction.interpolation = null;
            blinkWidget.addAction(Actions.forever(blinkAction));
            return true;
        }
    };

    /**
     * Only gives pressed feedback; the action itself happens in touchUp. Returning false leaves
     * the event unconsumed.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!canTouch)
            return false;
        Vector3 touchPoint = new Vector3(screenX, screenY, 0);
        // Converts screen pixels, with y pointing down, into the 800x480 world coordinates that
        // hit() expects.
        getViewport().camera.unproject(touchPoint);
        Actor actor = hit(touchPoint.x, touchPoint.y, true);
        if (actor != null) {
            if ("WorldMapButton".equals(actor.getName())) {
                worldMapButton.setVisible(false);
                addActor(pressedWorldMapButton);
                pressedWorldMapButton.setVisible(true);
            } else if ("ResumeButton".equals(actor.getName())) {
                resumtButton.setVisible(false);
                addActor(pressedResumeButton);
                pressedResumeButton.setVisible(true);
            } else if ("RetryButton".equals(actor.getName())) {
                retryButton.setVisible(false);
                addActor(pressedRetryButton);
                pressedRetryButton.setVisible(true);
            } else if ("NextLevelButton".equals(actor.getName())) {
                nextLevelButton.setVisible(false);
                addActor(pressedNextLevelButton);
                pressedNextLevelButton.setVisible(true);
            }
        }
        return false;
    }

    /**
     * The actor is found again by name at release, so releasing over a different button triggers
     * that button. Each branch restores the normal image and removes the pressed copy before
     * clear() empties the stage.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (!canTouch)
            return false;
        System.out.println("ResultStage: TouchDown on ResultStage");
        Vector3 touchPoint = new Vector3(x, y, 0);
        getViewport().camera.unproject(touchPoint);
        Actor actor = hit(touchPoint.x, touchPoint.y, true);
        if (actor != null) {
            if ("WorldMapButton".equals(actor.getName())) {
                worldMapButton.setVisible(true);
                pressedWorldMapButton.setVisible(false);
                pressedWorldMapButton.remove();
                clear();
                backToMap();
                AdManager.getInstance().showInterstitial("intersitial_group", AnalyticsEvent.BackToMap_IS.name());
            } else if ("ResumeButton".equals(actor.getName())) {
                resumtButton.setVisible(true);
                pressedResumeButton.setVisible(false);
                pressedResumeButton.remove();
                // Restarts both the controller and its stage before this overlay is popped with
                // back().
                MaxController.getInstance().resume();
                MaxController.getInstance().stage.resumeStage();
                clear();
                back();
            } else if ("RetryButton".equals(actor.getName())) {
                retryButton.setVisible(true);
                pressedRetryButton.setVisible(false);
                pressedRetryButton.remove();
                clear();
                back();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("level", "" + MaxController.getInstance().getLevelNumber());
                ((GameScreen) getScreen()).returnToHud();
                AdManager.getInstance().showInterstitial("intersitial_group", AnalyticsEvent.Retry_IS.name());
            } else if ("NextLevelButton".equals(actor.getName())) {
                nextLevelButton.setVisible(true);
                pressedNextLevelButton.setVisible(false);
                pressedNextLevelButton.remove();
                clear();
                backToMap();
                AdManager.getInstance().showInterstitial("intersitial_group", AnalyticsEvent.NextLevel_IS.name());
                // Only a completed level moves on. For example, after level 10 it sets level 11,
                // loading that level's world first when it differs from LevelManager.currentWorld;
                // an invalid world index leaves the level unchanged.
                if (board_type == BoardStage.BOARD_TYPE.BOARD_COMPLETE) {
                    // backToMap has already run, so the managed stage looked up here is expected
                    // to be the world map.
                    WorldMapStage stage = (WorldMapStage) getScreen().findManagedStage();
                    int level = MaxController.getInstance().getLevelNumber() + 1;
                    int nextWorld = LevelManager.getInstance().worldOfLevel(level);
                    if (TmxConfigReader.getInstance().isValidIndex(nextWorld)) {
                        if (nextWorld == LevelManager.getInstance().currentWorld) {
                            LevelManager.getInstance().setLevel(level);
                        } else {
                            stage.loadWorld(nextWorld, true);
                            LevelManager.getInstance().setLevel(level);
                        }
                    }
                }
            } else if ("ConfirmButton".equals(actor.getName())) {
                if (Application.ApplicationType.Android == Gdx.app.getType()) {
                    Gdx.net.openURI("market://details?id=YOUR_PACKAGE_NAME");
                } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                }
            }
        }
        return false;
    }

    /**
     * Counts the displayed coins up from 0 to levelCoins on its own Timer. The run time scales
     * with the coin count but never drops below two ticks.
     */
    class CoinUpdater extends Timer.Task {
        private float elapsed;
        private float interval;
        private float seconds;
        private int target_coins;
        private Timer timer = new Timer();

        public CoinUpdater(float seconds, float interval) {
            this.interval = interval;
            this.target_coins = MaxController.getInstance().levelCoins;
            // For example, with 50 coins, seconds 2 and interval 0.1, this gives 50/100*2 = 1
            // second. With 0 coins it gives 0, which the next line raises to 0.2.
            this.seconds = target_coins / 100f * seconds;
            this.seconds = Math.max(this.seconds, 2 * interval);
        }

        public float getSeconds() {
            return seconds;
        }

        @Override
        public void run() {
            // elapsed is clamped so the last tick shows exactly target_coins. For example, with 50
            // coins over 1 second, elapsed 0.5 gives floor(50*0.5/1) = 25, drawn as 0,2,5.
            elapsed += interval;
            elapsed = elapsed > seconds ? seconds : elapsed;
            int coins = (int) Math.floor(target_coins * elapsed / seconds);
            // Only the three lowest digits are kept, so counts above 999 wrap. digits starts at
            // zero on every tick, so the coin sound plays once for each nonzero digit.
            int digits[] = new int[3];
            for (int c = 0; c < 3; c++) {
                int digit = coins % 10;
                if (digit != digits[2 - c])
                    SoundManager.getInstance().playSound("audio/coin.wav", 1.0f);
                digits[2 - c] = digit;
                coins = coins / 10;
            }
            updateCoinsNum(coinFont, digits);
            // Exact equality works because the clamp above assigns seconds itself once elapsed
            // passes it.
            if (elapsed == seconds) {
                after();
            }
        }

        public void fire() {
            elapsed = 0;
            // The repeat count is seconds/interval truncated. libGDX runs the task once and then
            // repeats it that many times, which gives the clamp a tick to reach the end.
            timer.scheduleTask(this, 0, interval, (int) (seconds / interval));
        }

        protected void after() {
            timer.stop();
        }
    }

    /**
     * Index i of digits goes to coinFont index i, so digits[0] is the hundreds place. Each value
     * picks its region directly from coinTexture.
     */
    private void updateCoinsNum(Array<Image> coinFont, int[] digits) {
        for (int i = 0; i < digits.length; i++) {
            coinFont.get(i).setDrawable(new TextureRegionDrawable(coinTexture.get(digits[i])));
        }
    }

    @Override
    public boolean keyDown(int key) {

        // Handles the Android back key and B. The key is only consumed when this overlay is the
        // screen's current stage.
        if (key == Keys.BACK || key == Keys.B) {
            StackStage stage = getScreen().currentStage();
            if (stage == null || !(stage instanceof ResultStage))
                return false;
            backToMap();
            return true;
        }

        return false;
    }

    /**
     * Pops stages with back() until the screen's current stage is a WorldMapStage. Each pop also
     * hides the native ad through the back override.
     */
    private void backToMap() {
        getScreen();
        while (!(screen.currentStage() instanceof WorldMapStage)) {
            back();
        }
    }

    public void setType(BoardStage.BOARD_TYPE type) {
        board_type = type;

    }

    /**
     * Resets touch and pauses music before building the layout for board_type. Any other value,
     * including null, shows nothing and no native ad.
     */
    public void toggle() {
        canTouch = false;
        SoundManager.getInstance().setMusicPaused(true);
        if (board_type == BoardStage.BOARD_TYPE.BOARD_COMPLETE) {
            showComplete();
            AdManager.getInstance().showNativeAd();
        } else if (board_type == BoardStage.BOARD_TYPE.BOARD_TRYAGAIN) {
            showTryAgain();
            AdManager.getInstance().showNativeAd();
        } else if (board_type == BoardStage.BOARD_TYPE.BOARD_PAUSE) {
            showPause();
            AdManager.getInstance().showNativeAd();
        }
    }

    @Override
    public void showMe() {
        // Logs a page view tagged with the board type's enum name; a null board type fails at
        // name().
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Page", board_type.name());
        AdManager.getInstance().logEvent(AnalyticsEvent.Page_Show.name(), map);
        System.out.println("showMe");
    }

    @Override
    public void beHidden() {
        super.beHidden();
        System.out.println("beHidden");
    }

    public void setRemoveAdButton() {

    }

    @Override
    public void onAdFree(String str) {

    }
}
