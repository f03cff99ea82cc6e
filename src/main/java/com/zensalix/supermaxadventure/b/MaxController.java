/*
 * Drives the player character once per frame as a single shared controller. It keeps three int
 * state machines: the phase (playing, pipe travel, waiting, paused, dead, complete), the power
 * level, and the movement pose, which is driven by the stage's input flags. update is the
 * per-frame entry point. It advances the phase or movement, handles hits, falls and pipes, and
 * then either shakes the camera or scrolls it after the avatar. pause, resume and restart share
 * the scheduled task list and a freshly built Timer. avatar, max, stage, levelMap, camera, reviver
 * and velocity are assigned from outside and must be set before update runs.
 */
package com.zensalix.supermaxadventure.b;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Timer;
import com.zensalix.supermaxadventure.actor.NewMax;
import com.zensalix.supermaxadventure.actor.PipeSensor;
import com.zensalix.supermaxadventure.actor.c.ThrownAxe;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.e.LevelMap;
import com.zensalix.supermaxadventure.e.Player;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.MaxListener;
import com.zensalix.supermaxadventure.support.ScheduledTask;
import com.zensalix.supermaxadventure.support.SoundManager;
import com.zensalix.supermaxadventure.support.StringUtils;
import com.zensalix.supermaxadventure.support.WorldData;
import com.zensalix.supermaxadventure.resource.LevelManager;
import com.zensalix.supermaxadventure.stage.NewLevelStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class MaxController {
	/**
	 * Plain int constants stand in for an enum, so phase is compared with == everywhere in this
	 * class.
	 */
	public static final class PhaseState {

		public static final int PipeExit = 1;
		public static final int PipeEnter = 2;
		public static final int Waiting = 3;
		public static final int Dead = 4;
		public static final int Complete = 5;
		public static final int Paused = 6;
		public static final int Playing = 7;
		private static final int VALUES[];

		static {
			VALUES = (new int[] { PipeExit, PipeEnter, Waiting, Dead,
					Complete, Paused, Playing });
		}

		protected PhaseState() {
		}
	}

	/**
	 * Small, Big and Fire are the playable sizes. Dying is set on a fatal hit or fall and blocks
	 * camera scrolling and repeat fall deaths.
	 */
	public static final class PowerState {

		public static final int Small = 1;
		public static final int Big = 2;
		public static final int Fire = 3;
		public static final int Dying = 4;
		private static final int VALUES[];

		static {
			VALUES = (new int[] { Small, Big, Fire, Dying });
		}

		protected PowerState() {
		}
	}

	/**
	 * Left and right poses are separate constants because the direction is part of the state; each
	 * update step moves between them from the input flags and the avatar's speed.
	 */
	public static final class MoveState {

		public static final int WalkLeft = 1;
		public static final int IdleLeft = 2;
		public static final int SkidLeft = 3;
		public static final int DuckLeft = 4;
		public static final int JumpLeft = 5;
		public static final int CrouchFront = 6;
		public static final int WalkRight = 7;
		public static final int IdleRight = 8;
		public static final int SkidRight = 9;
		public static final int DuckRight = 10;
		public static final int JumpRight = 11;
		public static final int CrouchBack = 12;
		public static final int Spare = 13;
		public static final int Throwing = 14;
		private static final int VALUES[];

		static {
			VALUES = (new int[] { WalkLeft, IdleLeft, SkidLeft, DuckLeft,
					JumpLeft, CrouchFront, WalkRight, IdleRight, SkidRight,
					DuckRight, JumpRight, CrouchBack, Spare, Throwing });
		}

		protected MoveState() {
		}
	}

	public int moveState = MoveState.IdleRight;
	public int powerState = PowerState.Small;
	/**
	 * Outside Playing, update skips all input and runs only the pipe, waiting or shake logic.
	 */
	public int phase = PhaseState.Playing;
	/**
	 * When true, the camera follows the avatar's run speed; when false, it scrolls at a fixed 2
	 * units per second.
	 */
	public boolean smoothCamera;
	public boolean facingChanged = false;
	/**
	 * Set to 15 by startInvincibility; any value above zero makes isInvincible true and canMove
	 * false.
	 */
	public float invincibleTimer = 0.0F;
	public float blinkTimer;
	public int levelCoins = 0;
	public Player avatar;
	public NewMax max;
	public NewLevelStage stage;
	public LevelMap levelMap;
	/**
	 * Read by scrollCamera: the camera follows the avatar only while avatar x plus 12.5 is below
	 * this length.
	 */
	public float levelLength;
	/**
	 * Scrolling in update stops once the camera's right edge, position.x plus half the viewport
	 * width, reaches this value.
	 */
	public float rightBoundX;
	/**
	 * Holds the respawn and restore positions that respawn reads back; update and the pipe exit
	 * store positions into it.
	 */
	public Respawner reviver;
	public OrthographicCamera camera;
	/**
	 * Camera scroll speed in world units per second. It is never created here, so it must be
	 * assigned before update scrolls.
	 */
	public Vector2 velocity;
	public ShakeEffect shakeEffect;
	/**
	 * Camera position saved when a shake starts; each shake frame restarts from it, so the random
	 * offsets never add up.
	 */
	public Vector2 shakeOffset;
	public Vector2 offscreenPoint;
	/**
	 * Counts update calls spent in Waiting; it is reset to 0 when Waiting begins.
	 */
	private int pipeTimer;
	/**
	 * Phase held across pause so that resume can put it back.
	 */
	private int savedPhase;
	/**
	 * The destination picked from the pipe's "To" value just before the stage reloads; it is
	 * cleared when the PipeEnter walk-out ends.
	 */
	public String pipeDestination;
	/**
	 * The "To" property of the pipe last touched; in PipeExit, the value "END" makes the avatar
	 * walk right and fade out, after which it is cleared.
	 */
	private String pipeTarget;
	/**
	 * Fraction of a pixel left over from camera scrolling, carried between frames so that the
	 * camera moves only in whole pixels.
	 */
	private float pixelRemainder;
	public boolean pendingReload;
	public boolean reviving;
	/**
	 * restart and resume cancel every task and schedule it again on a new Timer; pause only
	 * cancels them.
	 */
	public ArrayList<ScheduledTask> scheduledTasks = new ArrayList<>();
	public ArrayList<MaxListener> listeners;
	private Timer taskTimer;
	private static MaxController instance;

	/**
	 * Returns -1 when no stage is attached, so callers can call it before a level is loaded.
	 */
	public int getLevelNumber() {
		if (stage != null)
			return stage.getLevel().number;
		else
			return -1;
	}

	private MaxController() {
		scheduledTasks = new ArrayList<>();
	}

	/**
	 * Adds to both the per-level count, which is reported as "levelcoin" at level finish, and the
	 * global wallet.
	 */
	public void addCoins(int coins) {
		levelCoins += coins;
		GameManager.getInstance().addCoins(coins);
	}

	/**
	 * Falls back to 180 when the level has no info record. stage must not be null here.
	 */
	public int getLevelTimeLimit() {
		Level level = stage.getLevel();
		if (level.info != null)
			return level.info.timeLimit;
		else
			return 180;
	}

	/**
	 * Throws only with Fire power during Playing. A throw needs the cooldown in milliseconds to
	 * have passed since lastThrowTime, and fewer than maxAxes axes alive.
	 */
	public void throwAxe() {
		if (max != null && isFire() && phase == PhaseState.Playing) {
			AxeThrower thrower = AxeThrower.getInstance();
			long lastThrowTime = thrower.lastThrowTime;
			float elapsed = System.currentTimeMillis() - lastThrowTime;
			float cooldown = thrower.cooldown;
			boolean thrown = false;
			// The coolingDown flag is cleared here, only when a throw is attempted, so it stays
			// set until the next call after the cooldown.
			if (elapsed > cooldown)
				thrower.coolingDown = false;
			if (thrower.axes.size() < thrower.maxAxes && !thrower.coolingDown) {
				float playerX = getInstance().avatar.getPositionX();
				float axeY = getInstance().avatar.getPositionY() + 0.6F;
				// The axe spawns 0.8 avatar widths in front and 0.6 units above the avatar's
				// position; isAirborne picks the side, so for WalkLeft it spawns at x minus 0.8
				// widths and flies left.
				float axeX = getInstance().isAirborne() ? playerX - getInstance().avatar.getWidth() * 0.8F : playerX + getInstance().avatar.getWidth() * 0.8F;
				ThrownAxe axe = new ThrownAxe(axeX, axeY);
				float throwSpeed = thrower.throwSpeed;
				boolean throwLeft = getInstance().isAirborne();
				if (!throwLeft) {
					// The avatar's own horizontal speed is added, so with throwSpeed 5 while
					// running at 3 the axe moves at 8; the spin sign follows the direction of
					// flight.
					axe.box.getBody().setLinearVelocity(throwSpeed + getInstance().avatar.getVelocityX(), 0.0F);
					axe.box.getBody().setAngularVelocity(-20.0F);
				} else {
					axe.box.getBody().setLinearVelocity(-1.0F * throwSpeed + getInstance().avatar.getVelocityX(), 0.0F);
					axe.box.getBody().setAngularVelocity(20.0F);
				}
				axe.movingLeft = throwLeft;
				thrower.axes.add(axe);
				SoundManager.getInstance().playSound("audio/shot.mp3", 1.0F);
				thrower.coolingDown = true;
				thrower.lastThrowTime = System.currentTimeMillis();
				thrown = true;
			}
			// The throw animation is requested only when an axe was actually created, not when the
			// cooldown or axe limit blocked it.
			if (thrown)
				max.requestThrowAxe();
		}
	}

	/**
	 * Starts a shake of intensity 2 around the current camera position and plays the crash sound;
	 * camera must already be set.
	 */
	public void startCrashEffect() {
		if (shakeEffect == null)
			shakeEffect = new ShakeEffect();
		if (shakeOffset == null)
			shakeOffset = new Vector2();
		shakeOffset.set(camera.position.x, camera.position.y);
		ShakeEffect effect = shakeEffect;
		effect.random = new Random();
		effect.intensity = 2.0F;
		effect.remaining = 2.0F;
		effect.elapsed = 0.0F;
		SoundManager.getInstance().playSound("audio/crash.mp3", 1.0F);
	}

	/**
	 * If the boots have timed out, 18 is added to their timer; otherwise, with none owned, the
	 * item is requested from GameManager.
	 */
	public void updateSpeedBoots() {
		if (max.isSpeedBootsTimeOut()) {
			max.addSpeedBootsTimer(18F);
		} else if (GameManager.getInstance().getItemCount("speedboots") == 0) {
			GameManager.getInstance().requestItem("speedboots");
			return;
		}
	}

	/**
	 * True for IdleLeft, WalkLeft, JumpLeft, DuckLeft, SkidRight and CrouchFront; throwAxe uses
	 * this set to choose the left side.
	 */
	public boolean isAirborne() {
		return moveState == MoveState.IdleLeft || moveState == MoveState.WalkLeft || moveState == MoveState.JumpLeft || moveState == MoveState.DuckLeft || moveState == MoveState.SkidRight || moveState == MoveState.CrouchFront;
	}

	public boolean isBig() {
		return powerState == PowerState.Big;
	}

	public boolean isSmall() {
		return powerState == PowerState.Small;
	}

	public boolean isFire() {
		return powerState == PowerState.Fire;
	}

	/**
	 * Changes the physics body, the texture and the power state together, so the three stay in
	 * step.
	 */
	public void shrinkToSmall() {
		avatar.shrink();
		max.setTextureAsSmallMax();
		powerState = PowerState.Small;
	}

	public boolean isDying() {
		return powerState == PowerState.Dying;
	}

	public boolean isThrowing() {
		return moveState == MoveState.Throwing;
	}

	public boolean isCrouched() {
		return moveState == MoveState.CrouchFront || moveState == MoveState.CrouchBack;
	}

	/**
	 * A crouch counts as a slide only while the avatar still has a nonzero slideSpeed.
	 */
	public boolean isSliding() {
		return isCrouched() && avatar.slideSpeed != 0.0F;
	}

	/**
	 * Does nothing when already Complete or Paused, so repeated triggers do not report or save
	 * twice. Otherwise it reports the finish, notifies listeners, records stars, raises the user
	 * level, unlocks the next level and saves.
	 */
	public void completeLevel() {
		if (phase != PhaseState.Complete && phase != PhaseState.Paused) {
			reportLevelFinish();
			if (phase != PhaseState.Complete) {
				phase = PhaseState.Complete;
				if (listeners != null) {
					Gdx.app.log("NewMaxController", "gameOver");
					for (MaxListener listener : listeners)
						listener.onMaxGameComplete();
				}
			}
			WorldData data = WorldData.getInstance();
			Integer levelId = stage.getLevel().number;
			// Every completed level is stored with the star value "3", keyed by the level number
			// as a string.
			String levelStar = "3";
			data.save.levelStarMap.put(String.valueOf(levelId), levelStar);
			String oldUserLevel = data.save.userLevel;
			// userLevel is raised only when it is already non-empty and lower than this level; for
			// example, "4" becomes "5" on finishing level 5.
			if (StringUtils.isNotEmpty(oldUserLevel) && Integer.parseInt(oldUserLevel) < levelId)
				data.save.userLevel = String.valueOf(levelId);

			// On finishing level 5, level 6 is unlocked and announced to LevelManager, unless it
			// is already in unlockLevels.
			int nextLVId = levelId.intValue() + 1;
			if (!data.save.unlockLevels.contains(String.valueOf(nextLVId))) {
				data.unlockLevel(nextLVId);
				LevelManager.getInstance().onLevelUnlocked(nextLVId);
				System.out.println("unlock:" + nextLVId);
			}
			data.saveData();
		}
	}

	/**
	 * Sets 15 seconds of invincibility, starts the blink effect and swaps the level music for the
	 * invincible theme, played once.
	 */
	public void startInvincibility() {
		invincibleTimer = 15F;
		blinkTimer = 0.0F;
		max.startBlinkEffect();
		SoundManager.getInstance().stopMusic();
		SoundManager.getInstance().playMusic("audio/music/invincible.mp3", false);
	}

	public boolean isInvincible() {
		return invincibleTimer > 0.0F;
	}

	public boolean isPipeDescending() {
		return phase == PhaseState.PipeExit && avatar.getVelocityY() < 0.0F;
	}

	public boolean isIdleLeft() {
		return moveState == MoveState.IdleLeft;
	}

	public boolean isIdleRight() {
		return moveState == MoveState.IdleRight;
	}

	public boolean isWalkingLeft() {
		return moveState == MoveState.WalkLeft;
	}

	public boolean isWalkingRight() {
		return moveState == MoveState.WalkRight;
	}

	public boolean isSkiddingLeft() {
		return moveState == MoveState.SkidLeft;
	}

	public boolean isSkiddingRight() {
		return moveState == MoveState.SkidRight;
	}

	public boolean isDuckingLeft() {
		return moveState == MoveState.DuckLeft;
	}

	public boolean isDuckingRight() {
		return moveState == MoveState.DuckRight;
	}

	public boolean isJumpingLeft() {
		return moveState == MoveState.JumpLeft;
	}

	public boolean isJumpingRight() {
		return moveState == MoveState.JumpRight;
	}

	public void reset() {
		invincibleTimer = 0.0F;
		blinkTimer = 0.0F;
		moveState = MoveState.IdleRight;
	}

	/**
	 * Movement is blocked while invincible, blinking or while the stage reports it is stopped.
	 */
	public boolean canMove() {
		return !isInvincible() && !isBlinking() && !stage.isStop();
	}

	public void startBlink(float blinkDuration) {
		blinkTimer = blinkDuration;
		max.startBlinkEffect();
	}

	public boolean isBlinking() {
		return blinkTimer > 0.0F;
	}

	/**
	 * Created on first call; every caller, including throwAxe, works on this one instance.
	 */
	public static MaxController getInstance() {
		if (instance == null)
			instance = new MaxController();
		return instance;
	}

	/**
	 * deltaTime is in seconds. The phase branch runs first, then the shake or scroll step, which
	 * runs in every phase.
	 */
	public void update(float deltaTime) {
		if (phase != PhaseState.Playing) {
			if (phase == PhaseState.PipeExit) {
				max.setZIndex(0);
				// An "END" pipe makes the landed avatar fade out over 1 second while walking right
				// at 1.5 with collisions off.
				if (pipeTarget != null && pipeTarget.equals("END") && avatar.isOnGround()) {
					AlphaAction fadeOut = new AlphaAction();
					fadeOut.alpha = 0.0F;
					fadeOut.duration = 1.0F;
					max.addAction(fadeOut);
					avatar.disableCollisions();
					avatar.getBody().setLinearVelocity(1.5F, 0.0F);
					moveState = MoveState.WalkRight;
					avatar.state = Player.PlayerState.Normal;
					pipeTarget = null;
				}
				// Fires once the avatar has moved past the pipe sensor's edge in the direction it
				// is moving, for example below getBodyBottom while falling.
				if (avatar.getVelocityY() < 0.0F && avatar.getPositionY() < avatar.pipeContact.sensor.getBodyBottom() || avatar.getVelocityY() > 0.0F && avatar.getPositionY() > avatar.pipeContact.sensor.getBodyTop() || avatar.getVelocityX() < 0.0F && avatar.getPositionX() < avatar.pipeContact.sensor.getBodyLeft() || avatar.getVelocityX() > 0.0F && avatar.getPositionX() > avatar.pipeContact.sensor.getBodyRight()) {
					String goTo = avatar.pipeContact.sensor.get("To");
					String mapPath = avatar.pipeContact.sensor.get("mapPath");
					avatar.getBody().setLinearVelocity(0.0F, 0.0F);
					// The body is parked at the origin before the stage reload, so it leaves the
					// pipe area before the new map is loaded.
					avatar.getBody().setTransform(0.0F, 0.0F, 0.0F);
					if (goTo != null && goTo.equals("END")) {
						completeLevel();
					} else if (goTo != null) {
						// A comma list picks one entry at random: "A,B,C" gives an index from 0 to
						// 2 inclusive, so each entry can be chosen.
						if (goTo.contains(",")) {
							String values[] = goTo.split("\\,");
							int randomNumber = MathUtils.random(0, values.length - 1);
							pipeDestination = values[randomNumber];
						} else {
							pipeDestination = goTo;
						}
						int currentLevel = getLevelNumber();
						stage.clear();
						levelMap.clear();
						stage.load(currentLevel, mapPath);
					}
					max.stopInPipeEffect();
				}
			} else if (phase == PhaseState.PipeEnter) {
				max.setZIndex(0);
				// The exit counts as finished only when the avatar's near edge, half its height or
				// width past its centre, clears the sensor; then collisions come back, the respawn
				// point is set there and restart returns to Playing.
				if (avatar.getVelocityY() < 0.0F && avatar.getPositionY() < avatar.pipeContact.sensor.getBodyBottom() || avatar.getVelocityY() > 0.0F && avatar.getPositionY() - avatar.getHeight() * 0.5F > avatar.pipeContact.sensor.getBodyTop() || avatar.getVelocityX() < 0.0F && avatar.getPositionX() + avatar.getWidth() * 0.5F < avatar.pipeContact.sensor.getBodyLeft() || avatar.getVelocityX() > 0.0F && avatar.getPositionX() - avatar.getWidth() * 0.5F > avatar.pipeContact.sensor.getBodyRight()) {
					avatar.getBody().setLinearVelocity(0.0F, 0.0F);
					pipeDestination = null;
					avatar.enableCollisions();
					avatar.touchingPipe = false;
					max.setZIndexAbovePipe();
					reviver.setRespawnPosition(avatar.getBody().getPosition());
					restart();
				}
			} else if (phase == PhaseState.Waiting) {
				// The frame counter lets the avatar leave only after 20 update calls, and only
				// with a left or right press, which launches a jump that way.
				pipeTimer++;
				if ((float) pipeTimer >= 20F) {
					if (stage.isLeftPressed()) {
						avatar.release();
						moveState = MoveState.JumpLeft;
						phase = PhaseState.Playing;
					} else if (stage.isRightPressed()) {
						avatar.release();
						moveState = MoveState.JumpRight;
						phase = PhaseState.Playing;
					}
				}
				// Above y 15, the avatar is released with no input needed, facing left.
				if (avatar.getPositionY() > 15F) {
					avatar.release();
					moveState = MoveState.IdleLeft;
					phase = PhaseState.Playing;
				}
			}
		} else {
			// Playing: one pose change per frame, chosen from the current pose and the input flags
			// in the order written, so a jump takes priority over a direction.
			if (moveState == MoveState.IdleLeft) {
				if (avatar.canJump()) {
					moveState = MoveState.JumpLeft;
					SoundManager.getInstance().playSound("audio/jump.wav", 1.0F);
				} else if (stage.isLeftPressed()) {
					facingChanged = true;
					moveState = MoveState.WalkLeft;
				} else if (stage.isRightPressed()) {
					moveState = MoveState.IdleRight;
				} else if (stage.isDownPressed()) {
					moveState = MoveState.DuckLeft;
					avatar.startDuck();
				}
			} else if (moveState == MoveState.WalkLeft) {
				if (stage.isJumpPressed() && avatar.canJump()) {
					moveState = MoveState.JumpLeft;
					SoundManager.getInstance().playSound("audio/jump.wav", 1.0F);
				} else if (stage.isRightPressed()) {
					moveState = MoveState.SkidRight;
				} else if (stage.isDownPressed()) {
					moveState = MoveState.DuckLeft;
					avatar.startDuck();
				} else if (!stage.isLeftPressed() && avatar.getVelocityX() > -0.1F) {
					moveState = MoveState.IdleLeft;
				}
			} else if (moveState == MoveState.IdleRight) {
				if (avatar.canJump()) {
					moveState = MoveState.JumpRight;
					SoundManager.getInstance().playSound("audio/jump.wav", 1.0F);
				} else if (stage.isLeftPressed()) {
					moveState = MoveState.IdleLeft;
				} else if (stage.isRightPressed()) {
					facingChanged = true;
					moveState = MoveState.WalkRight;
				} else if (stage.isDownPressed()) {
					moveState = MoveState.DuckRight;
					avatar.startDuck();
				}
			} else if (moveState == MoveState.WalkRight) {
				if (stage.isJumpPressed() && avatar.canJump()) {
					moveState = MoveState.JumpRight;
					SoundManager.getInstance().playSound("audio/jump.wav", 1.0F);
				} else if (stage.isLeftPressed()) {
					moveState = MoveState.SkidLeft;
				} else if (stage.isDownPressed()) {
					moveState = MoveState.DuckRight;
					avatar.startDuck();
				} else if (!stage.isRightPressed() && avatar.getVelocityX() < 0.1F) {
					moveState = MoveState.IdleRight;
				}
			} else if (moveState == MoveState.SkidLeft) {
				if (stage.isJumpPressed()) {
					moveState = MoveState.JumpLeft;
					SoundManager.getInstance().playSound("audio/jump.wav", 1.0F);
				} else if (stage.isLeftPressed()) {
					// While skidding left with left held, the pose becomes IdleLeft once velocity
					// turns negative; with no key, it idles when speed is in [0, 0.1).
					if (avatar.getVelocityX() < 0.0F) {
						moveState = MoveState.IdleLeft;
					}
				} else if (stage.isRightPressed()) {
					facingChanged = true;
					moveState = MoveState.WalkRight;
				} else if (avatar.getVelocityX() < 0.1F && avatar.getVelocityX() >= 0.0F) {
					moveState = MoveState.IdleLeft;
				}
			} else if (moveState == MoveState.SkidRight) {
				if (stage.isJumpPressed()) {
					moveState = MoveState.JumpRight;
					SoundManager.getInstance().playSound("audio/jump.wav", 1.0F);
				} else if (stage.isRightPressed()) {
					if (avatar.getVelocityX() > 0.0F) {
						moveState = MoveState.IdleRight;
					}
				} else if (stage.isLeftPressed()) {
					facingChanged = true;
					moveState = MoveState.WalkLeft;
				} else if (avatar.getVelocityX() > -0.1F && avatar.getVelocityX() <= 0.0F) {
					moveState = MoveState.IdleRight;
				}
			} else if (moveState == MoveState.DuckLeft) {
				if (!stage.isDownPressed()) {
					if (avatar.getVelocityX() > -0.1F) {
						moveState = MoveState.IdleLeft;
					} else {
						facingChanged = true;
						moveState = MoveState.WalkLeft;
					}
					avatar.endDuck();
				}
			} else if (moveState == MoveState.DuckRight) {
				if (!stage.isDownPressed()) {
					if (avatar.getVelocityX() < 0.1F) {
						moveState = MoveState.IdleRight;
					} else {
						facingChanged = true;
						moveState = MoveState.WalkRight;
					}
					avatar.endDuck();
				}
			} else if ((moveState == MoveState.JumpLeft || moveState == MoveState.JumpRight) && avatar.isOnGround()) {
				stage.jumpReleased();
				float currentVelocityX = avatar.getVelocityX();
				if (currentVelocityX > -0.1F && currentVelocityX < 0.1F && moveState == MoveState.JumpLeft) {
					moveState = MoveState.IdleLeft;
				} else if (currentVelocityX < 0.1F && currentVelocityX > -0.1F && moveState == MoveState.JumpRight) {
					moveState = MoveState.IdleRight;
				} else if (currentVelocityX < -0.1F) {
					moveState = MoveState.WalkLeft;
				} else if (currentVelocityX > 0.1F) {
					moveState = MoveState.WalkRight;
				}
			}
			if (avatar.hurt) {
				// A hit kills when the avatar is Small, or when it fell whatever its size; Big and
				// Fire only drop to Small. Only a killing hit sends the fatal report below.
				if (!isBig() && !isFire() || avatar.fell) {
					boolean onMovingGround = false;
					if (avatar.isOnGround()) {
						Player player = avatar;
						if (player.groundSensor.getGround() != null && player.groundSensor.getGround().isMoving())
							onMovingGround = true;
					}
					if (onMovingGround)
						reviver.setRespawnPosition(avatar.getBody().getPosition());
					else
						reviver.setRespawnPosition(avatar.lastSafePosition);
					avatar.die();
					powerState = PowerState.Dying;
					stage.playerFall();
					SoundManager.getInstance().playSound("audio/die.mp3", 1.0F);
				} else {
					SoundManager.getInstance().playSound("audio/powerup.mp3", 1.0F);
					max.requestSmallMaxAnimation();
					powerState = PowerState.Small;
					reportPunished("enemy", 0);
				}
				if (avatar.fell)
					reportPunished("fall", 1);
				else if (isDying())
					reportPunished("enemy", 1);
				avatar.resetHitState();
			} else if (avatar.touchingPipe) {
				// mapPath here holds the direction the player is pushing. The pipe is entered only
				// when it equals the sensor's "Dir"; "END" sets PipeExit at once.
				String mapPath = null;
				PipeSensor sensor = avatar.pipeContact.sensor;
				String pipeDirection = sensor.get("Dir");
				pipeTarget = sensor.get("To");
				if (pipeTarget != null) {
					if (pipeTarget.equals("END")) {
						phase = PhaseState.PipeExit;
						mapPath = "END";
					} else if (avatar.downHoldTime >= avatar.downHoldLimit && avatar.getPositionX() > sensor.getBodyLeft() && avatar.getPositionX() < sensor.getBodyRight()) {
						max.startInPipeEffect((avatar.pipeContact.sensor.getBodyRight() + avatar.pipeContact.sensor.getBodyLeft()) * 0.5F * 32F, max.getY());
						mapPath = "DOWN";
					} else if (avatar.getVelocityY() < 0.0F && avatar.getPositionY() <= sensor.getBodyTop()) {
						mapPath = "DOWN";
					} else if (stage.isRightPressed()) {
						mapPath = "RIGHT";
					} else if (stage.isLeftPressed()) {
						mapPath = "LEFT";
					} else {
						mapPath = "UP";
					}
				}
				// mapPath is always assigned when pipeTarget is non-null, so this equals call is
				// never reached with a null mapPath.
				if (pipeTarget != null && mapPath.equals(pipeDirection)) {
					avatar.disableCollisions();
					if (pipeDirection.equals("UP")) {
						SoundManager.getInstance().playSound("audio/powerup.mp3", 1.0F);
						avatar.getBody().setLinearVelocity(0.0F, 1.5F);
					} else if (pipeDirection.equals("DOWN")) {
						SoundManager.getInstance().playSound("audio/powerup.mp3", 1.0F);
						avatar.getBody().setLinearVelocity(0.0F, -1.5F);
					} else if (pipeDirection.equals("RIGHT")) {
						// Side pipes line the avatar up 0.6 of its height above the sensor bottom
						// before it walks in at 1.5.
						avatar.getBody().setTransform(avatar.getPositionX(), sensor.getBodyBottom() + avatar.getHeight() * 0.6F, 0.0F);
						SoundManager.getInstance().playSound("audio/powerup.mp3", 1.0F);
						avatar.getBody().setLinearVelocity(1.5F, 0.0F);
						moveState = MoveState.WalkRight;
						avatar.state = Player.PlayerState.Normal;
					} else if (pipeDirection.equals("LEFT")) {
						SoundManager.getInstance().playSound("audio/powerup.mp3", 1.0F);
						avatar.getBody().setTransform(avatar.getPositionX(), sensor.getBodyBottom() + avatar.getHeight() * 0.6F, 0.0F);
						avatar.getBody().setLinearVelocity(-1.5F, 0.0F);
						moveState = MoveState.WalkLeft;
						avatar.state = Player.PlayerState.Normal;
					}
					phase = PhaseState.PipeExit;
					max.setZIndexBelowPipe();
				}
			} else if (avatar.attachedObject != null) {
				avatar.disableCollisions();
				avatar.attach();
				moveState = MoveState.Throwing;
				phase = PhaseState.Waiting;
				pipeTimer = 0;
			} else if (avatar.getPositionY() < -4F) {
				avatar.onFellOut();
				triggerGameOver();
				powerState = PowerState.Small;
			} else if (avatar.getPositionY() < -1.0F && avatar.isFalling()) {
				if (powerState != PowerState.Dying) {
					reportPunished("fall", 1);
					reviver.setRespawnPosition(avatar.lastSafePosition);
					SoundManager.getInstance().playSound("audio/die.mp3", 1.0F);
					avatar.alive = false;
					avatar.state = Player.PlayerState.Dying;
					powerState = PowerState.Dying;
					stage.playerFall();
				}
			}
		}
		// While a shake runs, update returns early, so camera following is skipped until it ends;
		// once elapsed passes remaining, the shake ends and the camera snaps back through
		// scrollCamera.
		if (shakeEffect != null && shakeEffect.remaining > 0.0F) {
			ShakeEffect effect = shakeEffect;
			// elapsed rises and remaining falls by the same delta, so their sum stays at 2 and the
			// shake ends once elapsed passes 1, about one second.
			if (effect.elapsed <= effect.remaining) {
				// offset the camera from its saved position in a random direction
				float angle = MathUtils.random(0.0F, 720.0F) % 360.0F * MathUtils.degreesToRadians;
				float offsetX = MathUtils.sin(angle) * effect.intensity;
				float offsetY = MathUtils.cos(angle) * effect.intensity;
				camera.position.x = shakeOffset.x;
				camera.position.y = shakeOffset.y;
				camera.update();
				camera.translate(offsetX, offsetY);
				camera.update();
				effect.elapsed += deltaTime;
				effect.remaining -= deltaTime;
				return;
			}
			shakeEffect = null;
			scrollCamera();
			return;
		}
		float scrolled = 0.0F;
		// Scrolling needs room to the right and an avatar not frozen, dying or below -1. Near the
		// left edge, under 0.51 viewport widths, it also needs a move direction of zero or more.
		if (camera.position.x + camera.viewportWidth * 0.5F < rightBoundX && (camera.position.x >= camera.viewportWidth * 0.51F || avatar.getMoveDirection() >= 0.0F) && avatar.state != Player.PlayerState.Frozen && powerState != PowerState.Dying && avatar.getPositionY() >= -1F) {
			if (smoothCamera) {
				// Gap between the map camera and the avatar in pixels. Wider gaps slow the camera
				// down to let the avatar catch up, and at more than 200 pixels it stops.
				float separation = (levelMap.camera.position.x - avatar.getPositionX()) * 32F;
				if (avatar.getRunSpeed() > 0.001F) {
					float playerVeloX = avatar.getRunSpeed();
					// For example, at run speed 4 and a 150 pixel gap, the camera moves at
					// max(3.2, 1.0) = 3.2; at a 20 pixel gap it moves at 4.8, getting ahead.
					if (separation > 200F)
						velocity.x = 0.0F;
					else if (separation > 120.00001F)
						velocity.x = Math.max(playerVeloX * 0.8F, 1.0F);
					else if (separation > 40F)
						velocity.x = Math.max(playerVeloX * 0.9F, 2.0F);
					else
						velocity.x = Math.abs(avatar.getRunSpeed()) >= 0.01F ? playerVeloX * 1.2F : 0.0F;
				} else if (avatar.getRunSpeed() < -0.001F) {
					if (separation < -200F)
						velocity.x = 0.0F;
					else if (separation < -120.00001F)
						velocity.x = Math.min(avatar.getRunSpeed() * 0.8F, -1F);
					else if (separation < -40F)
						velocity.x = Math.min(avatar.getRunSpeed() * 0.9F, -2F);
					else
						velocity.x = Math.abs(avatar.getRunSpeed()) >= 0.01F ? avatar.getRunSpeed() * 1.2F : 0.0F;
				} else {
					velocity.x = 0.0F;
				}
				// Pixels to move this frame: at deltaTime 1/60 and speed 2, 1.0667, of which 1 is
				// applied and 0.0667 carried over.
				scrolled = deltaTime * velocity.x * 32F;
				// move in whole pixels and carry the fraction over to later frames
				float optimal = MathUtils.floor(Math.abs(scrolled)) * (velocity.x <= 0.0F ? -1F : 1.0F);
				pixelRemainder += scrolled - optimal;
				if (Math.abs(pixelRemainder) > 1.0F) {
					// Once the carried fraction exceeds one pixel, one whole pixel in its sign is
					// added; at 0.0667 per frame that happens on the 16th frame.
					float addPixels = (MathUtils.floor(Math.abs(pixelRemainder)) * pixelRemainder <= 0.0F) ? -1F : 1.0F;
					optimal += addPixels;
					pixelRemainder -= addPixels;
				}
				camera.position.x += optimal;
				camera.update();
				levelMap.scroll(optimal / 32F);
				stage.updateParallaxBackground(optimal, camera.position.x - 400F);
			} else {
				// Fixed auto-scroll of 2 units, or 64 pixels, per second, using the same
				// whole-pixel carry as the smooth branch.
				velocity.set(2.0F, 0.0F);
				scrolled = deltaTime * velocity.x * 32F;
				float optimal = MathUtils.floor(Math.abs(scrolled)) * (velocity.x <= 0.0F ? -1F : 1.0F);
				pixelRemainder += scrolled - optimal;
				if (Math.abs(pixelRemainder) > 1.0F) {
					float addPixels = (MathUtils.floor(Math.abs(pixelRemainder)) * pixelRemainder <= 0.0F) ? -1F : 1.0F;
					optimal += addPixels;
					pixelRemainder -= addPixels;
				}
				camera.position.x += optimal;
				camera.update();
				levelMap.scroll(optimal / 32F);
				stage.updateParallaxBackground(optimal, camera.position.x - 400F);
			}
		} else {
			// The camera is not scrolling, so the speed is zeroed.
			velocity.x = 0.0F;
		}
	}

	public void updateStage(float stateTime) {
		max.act(stateTime);
	}

	/**
	 * Returns to Playing, drops any shake, restarts the level music looping, restarts scheduled
	 * tasks and releases every input so that held buttons do not carry over.
	 */
	public void restart() {
		phase = PhaseState.Playing;
		shakeEffect = null;
		String music = "";
		// A level without an info record makes the music lookup throw; the exception is caught so
		// the rest of restart still runs.
		try {
			music = stage.getLevel().info.music;
			if (music != null && !music.equals(""))
				SoundManager.getInstance().playMusic(music, true);
		} catch (NullPointerException e) {
			System.out.println("play NullPointerException : " + e);
		}
		// A new Timer is made each time and every task is cancelled before being scheduled again,
		// so no task runs on two timers.
		taskTimer = new Timer();
		for (ScheduledTask task : scheduledTasks) {
			task.cancel();
			task.schedule(taskTimer);
		}

		stage.leftReleased();
		stage.downReleased();
		stage.rightReleased();
		stage.jumpReleased();
		if (stage.getHUDStage() != null)
			stage.getHUDStage().releaseButtons();
	}

	/**
	 * Saves the phase for resume, then stops scheduled tasks and pauses the music.
	 */
	public void pause() {
		savedPhase = phase;
		phase = PhaseState.Paused;
		for (ScheduledTask task : scheduledTasks)
			task.cancel();

		SoundManager.getInstance().setMusicPaused(true);
	}

	/**
	 * Puts back the saved phase, resumes the music and schedules every task on a new Timer.
	 */
	public void resume() {
		phase = savedPhase;
		SoundManager.getInstance().setMusicPaused(false);
		taskTimer = new Timer();
		for (ScheduledTask task : scheduledTasks) {
			task.cancel();
			task.schedule(taskTimer);
		}
	}

	/**
	 * Guarded by the Dead phase, so listeners hear about game over once per death.
	 */
	public void triggerGameOver() {
		if (phase != PhaseState.Dead) {
			phase = PhaseState.Dead;
			if (listeners != null) {
				Gdx.app.log("NewMaxController", "gameOver");
				for (MaxListener listener : listeners)
					listener.onMaxGameover();
			}
		}
	}

	/**
	 * With push, the avatar is first reset and placed at the restore position. Then a checkpoint
	 * near its current position, or the stored respawn point, decides where it appears, small and
	 * blinking for 3 seconds.
	 */
	public void respawn(boolean push) {
		Respawner respawner = reviver;
		if (push) {
			respawner.controller.avatar.enableCollisions();
			respawner.controller.avatar.resetPhysics();
			respawner.controller.avatar.resetFlags();
			respawner.controller.avatar.setPosition(respawner.restorePosition);
		}
		respawner.controller.avatar.setVelocity(new Vector2(0.0F, 0.0F));
		// The checkpoint lookup uses the position at this moment, which is the restore position
		// when push is true.
		if (respawner.controller.stage.getLevel().hasCheckpoints()) {
			Vector2 worldCoordinates = respawner.controller.stage.getLevel().getCheckpoint(respawner.controller.avatar.getPositionX(), respawner.controller.avatar.getPositionY());
			respawner.controller.avatar.setPosition(worldCoordinates);
		} else {
			respawner.controller.avatar.setPosition(respawner.respawnPosition);
		}
		respawner.controller.avatar.resetHitState();
		respawner.controller.shrinkToSmall();
		respawner.controller.moveState = MoveState.IdleRight;
		respawner.controller.startBlink(3F);
		// The camera jumps straight to the new position, and the scroll speed is zeroed so that
		// smoothing does not carry over.
		scrollCamera();
		velocity.set(0.0F, 0.0F);
		stage.playerRevive();
		invincibleTimer = 0.0F;
		reviving = false;
		restart();
	}

	/**
	 * Created lazily at (-100, 0) and reused on later calls.
	 */
	public Vector2 getOffscreenPoint() {
		if (offscreenPoint == null)
			offscreenPoint = new Vector2(-100F, 0.0F);
		return offscreenPoint;
	}

	/**
	 * Snaps the camera to 2 units ahead of the avatar in whole pixels: at x 20 it becomes 704
	 * pixels and the map scroll becomes 22. Otherwise the map scroll is set to 12.5 and the camera
	 * is centred on its own viewport.
	 */
	public void scrollCamera() {
		if (avatar.getPositionX() > 12.5F && avatar.getPositionX() + 12.5F < levelLength) {
			float x = MathUtils.floor((avatar.getPositionX() + 2.0F) * 32F);
			camera.position.set(x, camera.viewportHeight * 0.5F, 0.0F);
			camera.update();
			levelMap.setScroll(x / 32F);
		} else {
			levelMap.setScroll(12.5F);
			camera.position.set(camera.viewportWidth * 0.5F, camera.viewportHeight * 0.5F, 0.0F);
			camera.update();
		}
	}

	/**
	 * Sends level number, lives, wallet coins, coins from this level and the highest level as
	 * strings to the Level_Finish event.
	 */
	private void reportLevelFinish() {
		int levelId = stage.getLevel().number;
		int life = (int) GameManager.getInstance().profile.life;
		int coin = GameManager.getInstance().wallet.coins;
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("level", String.valueOf(levelId));
		map.put("life", String.valueOf(life));
		map.put("coin", String.valueOf(coin));
		map.put("levelcoin", String.valueOf(levelCoins));
		WorldData.getInstance();
		map.put("maxlv", Integer.toString(WorldData.getMaxLevel()));
		
		AdManager.getInstance().logEvent(AnalyticsEvent.Level_Finish.name(), map);
	}
	
	/**
	 * fatal is 1 for a death and 0 for a hit that only shrinks the avatar; type is "enemy" or
	 * "fall".
	 */
	public void reportPunished(String type, int fatal) {
		int levelId = stage.getLevel().number;
		float progress = stage.getHUDStage().getLevelProgressPercentage();
		int life = (int) GameManager.getInstance().profile.life;
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("level", String.valueOf(levelId));
		map.put("life", String.valueOf(life));
		// Progress is multiplied by 100 and truncated, so 0.437 is sent as "43".
		map.put("position", String.valueOf((int)(progress * 100)));
		map.put("fatal", String.valueOf(fatal));
		map.put("type", type);

		AdManager.getInstance().logEvent(AnalyticsEvent.Level_Punished.name(), map);
	}
}
