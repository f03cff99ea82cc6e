/*
 * A one-shot action that, on its first act, moves the CoinGainLabel back off-screen and restores
 * its alpha to 1. It then adds label.amount lives through GameManager and clears all of the
 * label's actions. label.color is assigned only in CoinGainLabel.draw, so the label must have been
 * drawn before this runs.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.zensalix.supermaxadventure.support.GameManager;

public final class CoinGainLabelAction extends Action {
    final CoinGainLabel label;
    final NumberBadge badge;

    public CoinGainLabelAction(CoinGainLabel _label) {
        super();
        label = _label;
        badge = null;
    }

    @Override
    public final boolean act(float delta) {
        label.setPosition(-100, 0);
        label.color.a = 1;
        label.font.setColor(label.color);

        GameManager.getInstance().addLives(label.amount);
        if (badge != null) {
            badge.count = (int) GameManager.getInstance().player.life;
        }
        label.clearActions();

        return false;
    }

}
