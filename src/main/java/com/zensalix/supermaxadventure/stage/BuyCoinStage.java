package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.WaitingButton;
import com.zensalix.supermaxadventure.support.AdManager;

/**
 * The coin shop dialog: the packs the launcher sells, each on a WaitingButton named by its amount
 * that waits while the purchase starts. position is the panel's top left.
 */
public class BuyCoinStage extends DialogStage {
	private final boolean gems;
	private final ActionButton close;

	/** At the map's place, for createStage. */
	public BuyCoinStage() {
		this(new Vector2(250, 430));
	}

	public BuyCoinStage(Vector2 position) {
		this(position, false);
	}

	BuyCoinStage(Vector2 position, boolean gems) {
		super(position);
		this.gems = gems;
		NewAssetsManager assets = NewAssetsManager.getInstance();
		// The panel is drawn from its bottom left, 300 below the given top; the default (250, 430)
		// puts it at y 130.
		float x = position.x, y = position.y - 300;
		addActor(new ActionButton(assets.getTextureRegion(gems ? TexturePath.gemShopBg : TexturePath.coinShopBg), "bg", x, y, 1));
		String[] packs = gems ? new String[] {TexturePath.gem10, TexturePath.gem20, TexturePath.gem50, TexturePath.gem100}
				: new String[] {TexturePath.coin500, TexturePath.coin1000, TexturePath.coin2000, TexturePath.coin5000};
		for (int i = 0; i < 4; i++) {
			WaitingButton pack = new WaitingButton(assets.getTextureRegion(packs[i]));
			// The name drops the path's first 3 (gems) or 4 (coins) characters; touchDown parses
			// the rest as the amount, so it must be only digits.
			pack.setName(packs[i].substring(gems ? 3 : 4));
			// Two columns 140 apart and two rows 60 apart, packs 0 and 1 on the upper row; pack 3
			// lands at (x + 160, y + 15).
			pack.setBounds(x + 20 + i % 2 * 140, y + 75 - i / 2 * 60, 120, 50);
			addActor(pack);
		}
		close = new ActionButton(assets.getTextureRegion(TexturePath.close_small), "close", x + 260, y + 260, 1.5f);
		addActor(close);
	}

	/** A pack starts waiting and asks the platform to buy its amount; close goes back. */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Actor actor = hitScreen(x, y);
		if (actor instanceof WaitingButton) {
			WaitingButton pack = (WaitingButton) actor;
			// Waiting starts before the request, and pack is passed along so the result can reach
			// its button.
			pack.start();
			if (gems) {
				AdManager.getInstance().buyGems(Integer.parseInt(pack.getName()), pack);
			} else {
				AdManager.getInstance().buyCoins(Integer.parseInt(pack.getName()), pack);
			}
		} else if (actor == close) {
			back();
		}
		// Every touch is consumed, including taps off the buttons.
		return true;
	}
}
