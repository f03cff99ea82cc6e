/*
 * Plays a banner on a scene2d stage. Two black bars slide in from above and below, hold, and slide
 * back out, while a text label crosses the screen. An optional callback runs once the label
 * finishes. Each actor removes itself at the end of its own action sequence.
 */
package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.TextLabel;

public final class ScreenCurtain {
	static public void showStageBanner(Stage stage, String text, Action action) {
		if (stage == null) {
			System.out.println("updown  null stage");
			return;
		}

		// A 1x1 pixmap is filled and wrapped, and that texture is shared by both masks, which
		// stretch it; the downmask disposes of it when it goes.
		Pixmap pix = new Pixmap(1, 1,
				Pixmap.Format.RGBA8888);
		pix.setColor(Color.BLACK);
		pix.fill();
		final Texture texture = new Texture(pix);
		pix.dispose();
		TextureRegion tr = new TextureRegion(
				texture);

		final Image upmask = new Image(
				tr);
		final Image downmask = new Image(
				tr);
		upmask.setName("upmask");
		downmask.setName("downmask");
		// Each bar is three 800-wide screens wide and half of 480 tall, centred horizontally on
		// the camera. The upper bar starts just above y 480 and the lower one just below 0.
		upmask.setSize(3 * 800f, 480 * 0.5f);
		downmask.setSize(3 * 800f, 480 * 0.5f);

		upmask.setPosition(stage.getCamera().position.x
				- 3 * 800f / 2, 480f);
		downmask.setPosition(stage.getCamera().position.x
				- 3 * 800f / 2, -480 * 0.5f);
		stage.addActor(upmask);
		stage.addActor(downmask);

		final Image back = new Image(
				NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Shadow));
		back.setPosition(stage.getCamera().position.x - 3 * 800f / 2, 0);
		back.setSize(3 * 800f, 500f);
		stage.addActor(back);
		back.setName("back");

		// Each bar moves 160 in over 0.5 s, waits 0.2 s, and moves back, so both finish together
		// 1.2 s after the start.
		upmask.addAction(Actions.sequence(
				Actions.moveBy(0, -160f, 0.5f, null),
				Actions.delay(0.2f),
				Actions.moveBy(0, 160f, 0.5f, null),
				new Action() {
					@Override
					public final boolean act(float delta) {
						upmask.remove();
						return true;
					}
				}));

		downmask.addAction(Actions.sequence(
				Actions.moveBy(0, 160f, 0.5f, null),
				Actions.delay(0.2f),
				Actions.moveBy(0, -160f, 0.5f, null),
				new Action() {
					@Override
					public final boolean act(float delta) {
						downmask.remove();
						back.remove();
						texture.dispose();
						return true;
					}
				}));
		final TextLabel label = new TextLabel(text);

		stage.addActor(label);
		// The label starts 450 left of the camera x, half an 800 width plus 50. It sits 20 above
		// the camera y.
		label.setPosition(stage.getCamera().position.x
				- 800 / 2f
				- 50, stage
				.getCamera().position.y
				+ 20);

		// Two moves of 400 take the label from 450 left of the camera x to 350 right of it, also
		// ending after 1.2 s.
		label.addAction(Actions.sequence(
				Actions.moveBy(800 * 0.5f, 0, 0.5f, null),
				Actions.delay(0.2f),
				Actions.moveBy(800 * 0.5f, 0, 0.5f, null),
				new Action() {
					@Override
					public final boolean act(float delta) {
						// The caller's action is not attached to any actor; it gets exactly one
						// act call, with this frame's delta.
						if (action != null) {
							action.act(delta);
						}
						label.remove();
						return true;
					}
				}));
	}

}
