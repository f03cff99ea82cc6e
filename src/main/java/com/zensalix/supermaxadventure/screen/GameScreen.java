/*
 * Runs the playing screen: the constructor creates the result stage and installs the title stage,
 * and loadLevel builds the HUD and level stages on first use and reuses them on later loads. Each
 * load pauses the level behind a level banner whose finishing action resumes it. revivePlayer and
 * checkLevelEnd work on the shared MaxController singleton to put the avatar back after a failure.
 * pause and resume stamp the time so that coming back after a minute or more asks AdManager for an
 * interstitial.
 */
package com.zensalix.supermaxadventure.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.zensalix.supermaxadventure.e.Player;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.b.Level;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.b.Respawner;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.stage.NewLevelStage;
import com.zensalix.supermaxadventure.stage.ResultStage;
import com.zensalix.supermaxadventure.stage.StackStage;
import com.zensalix.supermaxadventure.stage.TitleStage;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.Ads;
import com.zensalix.supermaxadventure.support.ScreenCurtain;

public final class GameScreen extends StackScreen {

	/**
	 * Stays null until the first loadLevel, and its null check picks between building the stages
	 * and reusing them.
	 */
	NewLevelStage levelStage;

	public HUDStage hudStage;

	public ResultStage resultStage;

	/**
	 * Millisecond timestamps. Both are set in the constructor, so a resume with no earlier pause
	 * measures from construction.
	 */
	private long pausedAt;
	private long resumedAt;

	public GameScreen() {
		super();

		this.resultStage = (ResultStage) this.createStage(ResultStage.class);
		// Catching the back key keeps Android's default back action from leaving the app.
		Gdx.input.setCatchBackKey(true);

		StackStage stage = this.createStage(TitleStage.class);
		stage.install();

		this.pausedAt = System.currentTimeMillis();
		this.resumedAt = System.currentTimeMillis();
	}

	public final void loadLevel(int levelNumber) {
		
		// Later loads reuse the existing stages: the level stage is cleared, the map is reset and
		// the new level number is loaded into the same stage.
		if (this.levelStage != null) {
			MaxController controller = MaxController.getInstance();
			controller.stage.clear();
			controller.levelMap.reset();
			controller.stage.load(levelNumber);
			controller.moveState = MaxController.MoveState.IdleRight;
			this.hudStage.reset();
			this.levelStage.install();
			this.hudStage.install();
		} else {
			this.hudStage = (HUDStage) this.createStage(HUDStage.class);
			this.hudStage.setAttribute(7);
			
			this.levelStage = (NewLevelStage) this.createStage(NewLevelStage.class);
			// The controller is pointed at the new level stage before it loads, so later calls
			// through controller.stage reach it.
			MaxController.getInstance().stage = this.levelStage;
			this.levelStage.load(levelNumber);
			this.hudStage.setup();
			this.levelStage.install();
			this.hudStage.install();
		}

		// The level stays stopped until the banner runs this action. act returns true, so the
		// action finishes after one call.
		this.levelStage.stopStage();
		ScreenCurtain.showStageBanner(this.currentStage(), "Level-" + levelNumber, new Action() {

			@Override
			public boolean act(float delta) {
				GameScreen.this.levelStage.resumeStage();
				return true;
			}
		});

		MaxController.getInstance().restart();
	}

	public final void returnToHud() {
		// Needs a HUDStage on the stack, because pop always leaves the bottom stage in place.
		while (!(this.currentStage() instanceof HUDStage)) {
			this.pop();
		}
		this.levelStage.reset();
		this.hudStage.reset();
		MaxController.getInstance().restart();
	}

	public final void revivePlayer() {
		this.levelStage.revive();
		MaxController controller = MaxController.getInstance();
		Respawner reviver = controller.reviver;
		reviver.controller.avatar.resetState();
		reviver.controller.avatar.resetBody();
		reviver.controller.avatar.resetAnimation();
		reviver.controller.avatar.setPosition(reviver.startPoint);
		reviver.controller.avatar.setVelocity(new Vector2(0.0f, 0.0f));
		// On a platform the avatar keeps the platform's x with the spawn y. Otherwise it goes to
		// spawnPoint.
		if (reviver.controller.avatar.platform != null) {
			reviver.controller.avatar.setPosition(new Vector2(reviver.controller.avatar.platform.getPosition().x,
					reviver.spawnPoint.y));
		} else {
			reviver.controller.avatar.setPosition(reviver.spawnPoint);
		}

		// move the player back to the nearest checkpoint on its left
		Level level = reviver.controller.stage.getLevel();
		if (level.checkpoints != null && level.checkpoints.values().size() > 0) {
			Player player = reviver.controller.avatar;
			Level currentLevel = reviver.controller.stage.getLevel();
			float playerX = reviver.controller.avatar.getX();
			float playerY = reviver.controller.avatar.getY();
			// Picks the checkpoint with the largest x still left of the player. With the player at
			// x=50 and checkpoints at 10, 40 and 70, it takes 40 (distance 10). If none lies to
			// the left, the player stays where it is.
			float nearest = Float.MAX_VALUE;
			Vector2 checkpoint = new Vector2(playerX, playerY);
			for (String key : currentLevel.checkpoints.keySet()) {
				float distance = Math.abs(currentLevel.checkpoints.get(key).x - playerX);
				if (currentLevel.checkpoints.get(key).x < playerX && distance < nearest) {
					checkpoint = currentLevel.checkpoints.get(key);
					nearest = distance;
				}
			}
			player.setPosition(checkpoint);
		}

		// A locked camera is locked again at the avatar's new position.
		if (reviver.controller.stage.getLevel().isCameraLocked()) {
			reviver.controller.stage.getLevel().lockCamera(reviver.controller.avatar.getX(),
					reviver.controller.avatar.getY());
		}
		reviver.controller.avatar.onRevived();
		reviver.controller.shrinkToSmall();
		reviver.controller.moveState = MaxController.MoveState.IdleRight;
		reviver.controller.startBlink(1.0f);

		controller.scrollCamera();
		controller.velocity.set(0, 0);
		controller.stage.playerRevive();
		controller.invincibleTimer = 0;
		controller.reviving = false;
		controller.restart();
	}

	public final void checkLevelEnd() {
		// A negative offscreen x just resets and restarts. With the camera unlocked, the avatar
		// goes to the offscreen point divided by 32 and respawns with false. A locked camera runs
		// a full revive and respawns with true.
		if (MaxController.getInstance().getOffscreenPoint().x < 0) {
			this.levelStage.reset();
			this.hudStage.reset();
			MaxController.getInstance().restart();
		} else {
			if (!MaxController.getInstance().stage.getLevel().isCameraLocked()) {
				this.levelStage.reset();
				this.hudStage.reset();
				MaxController.getInstance().avatar.setPosition(new Vector2(MaxController.getInstance()
						.getOffscreenPoint().x / 32.0f, MaxController.getInstance().getOffscreenPoint().y
						/ 32.0f));
				MaxController.getInstance().respawn(false);
			} else {
				revivePlayer();
				MaxController.getInstance().respawn(true);
			}
		}

	}

	@Override
	public void show() {
		System.out.println("GameScreen show");
	}

	@Override
	public void hide() {
		System.out.println("GameScreen hide");
	}

	@Override
	public void pause() {
		
		Ads.prepareAds();
		Ads.getAdStatus();
		// Only the time is recorded here. resume compares against it.
		this.pausedAt = System.currentTimeMillis();
		System.out.println("GameScreen pause");
	}

	@Override
	public void resume() {
		
		Ads.prepareAds();
		Ads.getAdStatus();
		this.resumedAt = System.currentTimeMillis();
		// The check includes exactly one minute, so a pause at 1000 and a resume at 61000 (60000
		// ms) shows the interstitial.
		if (this.resumedAt - this.pausedAt >= 60000)
			AdManager.getInstance().showInterstitial("intersitial_group",
					AnalyticsEvent.QH_IS.name());

		System.out.println("GameScreen resume");
	}

}
