package com.zensalix.supermaxadventure.stage;

import com.zensalix.supermaxadventure.b.Level;
import com.zensalix.supermaxadventure.screen.GameScreen;

/** The stage that plays a level: its map, physics world, actors and the pad's input state. */
public class NewLevelStage extends StackStage {
	/**
	 * The level's physics world, 32 px a unit; every object's fixtures carry their actor as user
	 * data, so the level's contact listener can hand contacts on to it.
	 */
	public com.badlogic.gdx.physics.box2d.World world;
	private Level level;
	private boolean stopped, left, right, up, down, jump, run;

	public void load(int number) {
		// TODO fill: load level number's map, build the world, Level, LevelMap, Player, NewMax, Respawner and actors, and set every MaxController world field (avatar, max, levelMap, reviver, camera, velocity, levelLength, rightBoundX, smoothCamera, pendingReload)
	}

	/** Loads map mapPath of level number, placing the avatar at MaxController.pipeDestination. */
	public void load(int number, String mapPath) {
		// TODO fill: as load(int), from mapPath, the avatar at the pipe named pipeDestination
	}

	@Override
	public void clear() {
		super.clear();
		// TODO fill: also destroy the level's physics world and bodies
	}

	public void reset() {
		// TODO fill: restart the loaded level from its start (GameScreen.returnToHud, checkLevelEnd)
	}

	public void revive() {
		// TODO fill: undo the death on the stage before GameScreen.revivePlayer moves the avatar
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// TODO fill: unless stopped, step the world, MaxController.update(delta) and updateStage(delta)
	}

	public Level getLevel() {
		return level;
	}

	public HUDStage getHUDStage() {
		return screen instanceof GameScreen ? ((GameScreen) screen).hudStage : null;
	}

	public void stopStage() {
		stopped = true;
	}

	public void resumeStage() {
		stopped = false;
	}

	public boolean isStop() {
		return stopped;
	}

	public void playerFall() {
		// TODO fill: the death: avatar falls off screen, then MaxController.triggerGameOver
	}

	public void playerRevive() {
		// TODO fill: the stage side of a revive (after GameScreen.revivePlayer / MaxController.respawn)
	}

	/** Scrolls the parallax background by scrolledPx; cameraLeftX is the camera's left edge. */
	public void updateParallaxBackground(float scrolledPx, float cameraLeftX) {
		// TODO fill: move the background layers at their parallax rates
	}

	public void leftPressed() {
		left = true;
	}

	public void leftReleased() {
		left = false;
	}

	public void rightPressed() {
		right = true;
	}

	public void rightReleased() {
		right = false;
	}

	public void upPressed() {
		up = true;
	}

	public void upReleased() {
		up = false;
	}

	public void downPressed() {
		down = true;
	}

	public void downReleased() {
		down = false;
	}

	public void jumpPressed() {
		jump = true;
	}

	public void jumpReleased() {
		jump = false;
	}

	public void runPressed() {
		run = true;
	}

	public void runReleased() {
		run = false;
	}

	public boolean isLeftPressed() {
		return left;
	}

	public boolean isRightPressed() {
		return right;
	}

	public boolean isDownPressed() {
		return down;
	}

	public boolean isJumpPressed() {
		return jump;
	}
}
