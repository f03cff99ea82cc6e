/*
 * A Group holding a background image at its origin plus an iconImage supplied from outside.
 * Running idleAction places the icon at (0, 38) at 81x81 and starts an endless pulse between 0.85
 * and 0.9 scale, each step taking 0.3 seconds. reset clears the actions on both the panel and the
 * icon, then moves the panel to (100, -115). Both idleAction and reset dereference iconImage
 * without a null check, which is why it must be set first.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Panel with a background image and an icon. iconImage must be set before reset or before idleAction
 * runs.
 */
public class TedIconPanel extends Group {
    private Image iconBg;
    boolean initialized;

    Image iconImage;
    int index;

    static final class PhaseType {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        private static final int[] VALUES = {FIRST, SECOND};
    }

    /**
     * Returns true, so it completes on its first act and runs once per time it is added. Each
     * addition attaches another forever pulse to the icon, and reset is what clears them.
     */
    Action idleAction = new Action() {
        @Override
        public final boolean act(float delta) {
            iconImage.setBounds(0,38,81,81);
            iconImage.addAction(Actions.forever(Actions.sequence(
                    Actions.scaleTo(0.85f, 0.85f, 0.3f, null),
                    Actions.scaleTo(0.9f, 0.9f, 0.3f, null))));
            initialized = false;
            return true;
        }
    };

    public TedIconPanel() {
        iconBg = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.ted_icon_bg));

        iconBg.setPosition(0, 0);
        addActor(iconBg);

        initialized = false;
    }

    @Override
    public final void draw(Batch batch, float p) {
        super.draw(batch, p);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
    }

    public final void reset() {
        clearActions();
        iconImage.clearActions();
        setPosition(100, -115);
    }
}
