/*
 * Starts the libGDX game. The constructor gives the platform's ad controller to AdManager, and
 * create prepares assets, tween accessors, localized resources and session statistics before
 * choosing the first screen. pause persists progress and dispose releases audio and assets.
 * Session state lives in the SessionStats singleton and player data in GameManager, and the rest
 * of the game shares both.
 */
package com.zensalix.supermaxadventure;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.zensalix.supermaxadventure.resource.ActorPositionAccessor;
import com.zensalix.supermaxadventure.resource.AnimatedActor;
import com.zensalix.supermaxadventure.resource.CameraPositionAccessor;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.PathLoader;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.screen.LogoScreen;
import com.zensalix.supermaxadventure.support.AdController;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.DateUtil;
import com.zensalix.supermaxadventure.support.GameConfig;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.SessionStats;
import com.zensalix.supermaxadventure.support.SoundManager;
import com.zensalix.supermaxadventure.support.WorldData;

import java.util.HashMap;

public final class MainGame
        extends Game {

    /**
     * The constructor runs before create, so AdManager holds its controller before any screen
     * exists.
     */
    public MainGame(AdController adController) {
        AdManager.getInstance().adController = adController;
    }

    @Override
    public final void create() {
        NewAssetsManager assetsManager = NewAssetsManager.getInstance();
        // Any assets the singleton already holds are cleaned up first, so create starts from an
        // empty manager.
        if (!assetsManager.isEmpty()) {
            assetsManager.cleanup();
        }

        // Tweens on AnimatedActor and OrthographicCamera need these accessors, so registration has
        // to come before any screen starts a tween.
        Tween.registerAccessor(AnimatedActor.class, new ActorPositionAccessor());
        Tween.registerAccessor(OrthographicCamera.class, new CameraPositionAccessor());

		/*
         * Loading multilanguage
		 */
        PathLoader.loadTexturePathByLocal();
        PathLoader.loadAnimationByLocal();
        PathLoader.loadStringResouceByLocal();

        // Start a new session and check whether a new day has begun since the last login.
        SessionStats session = SessionStats.getInstance();
        // The start time also sets DateUtil's reset time, and every session map and the record
        // counter are reset, so statistics cover only the time since this create.
        session.startTime = System.currentTimeMillis();
        DateUtil.setResetTime(session.startTime);
        session.counts = new HashMap<>();
        session.totals = new HashMap<>();
        session.times = new HashMap<>();
        session.values = new HashMap<>();
        session.records = new HashMap<>();
        session.recordCount = 0;
        long lastLoginTime = GameManager.getInstance().playerData.lastLoginTime;
        // A lastLoginTime of 0 means no login has been recorded, so it is set to the session start
        // and newDay stays unset. Otherwise newDay is raised when the start falls on a different
        // day from the last login, e.g. last login yesterday evening and start this morning.
        if (lastLoginTime == 0L) {
            GameManager gameManager = GameManager.getInstance();
            long startTime = session.startTime;
            gameManager.playerData.lastLoginTime = startTime;
        } else if (!DateUtil.isSameDay(session.startTime, lastLoginTime)) {
            session.newDay = true;
        }

        // GameConfig.showLogo chooses between the logo screen, which receives this game, and going
        // straight to GameScreen.
        if (GameConfig.showLogo) {
            this.setScreen(new LogoScreen(MainGame.this));
        } else {
            this.setScreen(new GameScreen());
        }

        GameManager.getInstance();
    }

    @Override
    public final void dispose() {
        super.dispose();
        SoundManager soundManager = SoundManager.getInstance();
        // Music is disposed and nulled and every cached sound is disposed. SoundManager.instance
        // is then cleared so the old singleton, with its disposed sounds, is no longer reached
        // through it.
        if (soundManager.currentMusic != null) {
            soundManager.currentMusic.dispose();
            soundManager.currentMusic = null;
        }
        for (Sound sound : soundManager.soundCache.values()) {
            sound.dispose();
        }
        SoundManager.instance = null;
        NewAssetsManager.getInstance().cleanup();
    }

    @Override
    public final void pause() {
        // World data and player data are saved before the superclass pause, so progress is written
        // each time the app is paused.
        WorldData.getInstance().saveData();
        GameManager.getInstance().save();
        super.pause();
    }

}
