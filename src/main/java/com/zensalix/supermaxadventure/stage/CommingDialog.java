package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/** "Coming soon" notice for a level or world not yet available; position is its bottom left. */
public class CommingDialog extends DialogStage {
	public CommingDialog(Vector2 position) {
		super(position);
		NewAssetsManager assets = NewAssetsManager.getInstance();
		addActor(new ActionButton(assets.getTextureRegion(TexturePath.comingSoon), "notice", position.x, position.y, 1));
		// The close button is only drawn; touchDown needs no hit on it.
		addActor(new ActionButton(assets.getTextureRegion(TexturePath.close_small), "close", position.x + 210, position.y + 50, 1));
	}

	/** Any tap closes the notice. */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// There is no hit test: a tap on or off the panel goes back.
		back();
		return true;
	}
}
