package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.SpinWheel;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.support.DateUtil;
import com.zensalix.supermaxadventure.support.GameManager;

/**
 * The daily prize: one spin of the prize wheel a reset period (a later day of DateUtil's reset time
 * than of the last reward). position is the panel's bottom left.
 */
public class DailyAwardStage extends DialogStage {
	/**
	 * Evaluated once, when the dialog is made. The spin is due only when the reset time's day
	 * number is past the last reward's; equal days mean it is spent.
	 */
	private final boolean due = DateUtil.dayNumber(DateUtil.getResetTime())
			> DateUtil.dayNumber(GameManager.getInstance().rewardData.rewardTime);
	private final ActionButton spin, close;

	public DailyAwardStage(Vector2 position) {
		super(position);
		NewAssetsManager assets = NewAssetsManager.getInstance();
		addActor(new ActionButton(assets.getTextureRegion(TexturePath.dailyBg), "bg", position.x, position.y, 1));
		// The button's look shows whether the spin is due; a spent button still takes the tap but
		// does nothing.
		spin = new ActionButton(assets.getTextureRegion(due ? TexturePath.spinButton : TexturePath.spinDone), "spin",
				position.x + 40, position.y + 15, 1);
		close = new ActionButton(assets.getTextureRegion(TexturePath.close_small), "close", position.x + 164,
				position.y + 164, 1.5f);
		addActor(spin);
		addActor(close);
	}

	/**
	 * A due spin puts the wheel on the world map (the wheel pays out through it and unlocks its input),
	 * over the map's view, spins it, records the reward's time and closes the dialog.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Actor actor = hitScreen(x, y);
		if (actor == spin && due) {
			WorldMapStage map = (WorldMapStage) screen.findManagedStage();
			// Placed at the camera's left edge (its centre minus 400, half the 800 px view), so it
			// covers what the map shows.
			SpinWheel wheel = new SpinWheel(800, 480, 364, 400, 240, map.getCamera().position.x - 400, 0, 8);
			map.addActor(wheel);
			// The map takes no input while the wheel turns.
			map.inputLocked = true;
			wheel.spin(MathUtils.random(25, 50));
			// The reward's time is recorded and saved at the spin, before the wheel pays out.
			GameManager.getInstance().rewardData.rewardTime = DateUtil.getResetTime();
			GameManager.getInstance().save();
			back();
		} else if (actor == close) {
			back();
		}
		return true;
	}
}
