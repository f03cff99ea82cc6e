package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.hud.HudImage;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.SoundManager;

/** A treasure chest earned by a video ad, opened by the HUD when the ad closes; a tap closes it. */
public class RewardDialog extends DialogStage {
	private final HudImage chest;

	/** position is the chest's centre. */
	public RewardDialog(Vector2 position) {
		super(position);
		// The chest is 160 by 120 and centred: its corner is 80 left of and 60 below position.
		chest = new HudImage(NewAssetsManager.getInstance().getTextureRegion(TexturePath.chest), "chest",
				position.x - 80, position.y - 60, 160, 120);
		addActor(chest);
	}

	/** Opens the chest: the treasure is 100 coins. */
	public void showTreasure() {
		chest.setRegion(NewAssetsManager.getInstance().getTextureRegion(TexturePath.chestOpen));
		SoundManager.getInstance().playSound("audio/u_open_treasure.mp3", 1);
		// The coins go through AdManager's item grant, not straight into the wallet.
		AdManager.getInstance().addItem("coin", 100);
	}

	/** Closes without a treasure (the video gave none). */
	public void closeDialog() {
		back();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Any tap closes the dialog, whether the chest was opened or not.
		closeDialog();
		return true;
	}
}
