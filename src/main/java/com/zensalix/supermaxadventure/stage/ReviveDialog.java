package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;

/** Offers to revive after a death, for coins or for a video ad; position is the panel's centre. */
public class ReviveDialog extends DialogStage {
	/** A revive costs what an item does. */
	private static final int PRICE = 100;
	private final ActionButton coinButton, videoButton, closeButton;

	public ReviveDialog(Vector2 position) {
		super(position);
		NewAssetsManager assets = NewAssetsManager.getInstance();
		// position is the centre, so the panel starts 150 left of it and 150 below it.
		float x = position.x - 150, y = position.y - 150;
		addActor(new ActionButton(assets.getTextureRegion(TexturePath.reviveBg), "bg", x, y, 1));
		coinButton = new ActionButton(assets.getTextureRegion(TexturePath.coin100), "coin", x + 40, y + 20, 1.5f);
		videoButton = new ActionButton(assets.getTextureRegion(TexturePath.videoIcon), "video", x + 173, y + 20, 1.5f);
		closeButton = new ActionButton(assets.getTextureRegion(TexturePath.close_small), "close", x + 260, y + 260, 1.5f);
		addActor(coinButton);
		addActor(videoButton);
		addActor(closeButton);
	}

	/**
	 * Coins buy a life and play on in place (with too few the coin shop opens); the video leaves the
	 * dialog open until the ad's close, when the HUD takes it down; close goes to the try-again board.
	 * The dialog goes before the listener is told, so the HUD is on top for what it does next.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Actor actor = hitScreen(x, y);
		GameManager manager = GameManager.getInstance();
		if (actor == coinButton) {
			// The shop opens over this dialog, which stays open so the choice can be made again
			// after buying.
			if (manager.wallet.coins < PRICE) {
				screen.createStage(BuyCoinStage.class).install();
				return true;
			}
			// Coins are paid and the life given before the listener plays on.
			manager.addCoins(-PRICE);
			manager.addLives(1);
			AdManager.getInstance().logEvent(AnalyticsEvent.Revive_Coin.name());
			back();
			listener.onConfirm(true);
		} else if (actor == videoButton) {
			// The listener is told false before the ad is requested.
			listener.onConfirm(false);
			AdManager.getInstance().logEvent(AnalyticsEvent.Revive_Video.name());
			AdManager.getInstance().showVideoAd("video_group", true, "revive", 1);
		} else if (actor == closeButton) {
			back();
			listener.onCancel();
		}
		return true;
	}
}
