package com.zensalix.supermaxadventure.support;

import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.TextLabel;

public final class ScreenCurtain {
	static public void showStageBanner(com.badlogic.gdx.f.a.h_2 stage, String text, com.badlogic.gdx.f.a.a_2 action) {
		if (stage == null) {
			System.out.println("updown  null stage");
			return;
		}

		// A 1x1 pixmap is filled and wrapped, and that texture is shared by both masks, which
		// stretch it; the downmask disposes of it when it goes.
		com.badlogic.gdx.graphics.k pix = new com.badlogic.gdx.graphics.k(1, 1,
				com.badlogic.gdx.graphics.k.b_2.RGBA8888);
		pix.a(com.badlogic.gdx.graphics.b_2.b);
		pix.a();
		final com.badlogic.gdx.graphics.m texture = new com.badlogic.gdx.graphics.m(pix);
		pix.dispose();
		com.badlogic.gdx.graphics.g2d.n tr = new com.badlogic.gdx.graphics.g2d.n(
				texture);

		final com.badlogic.gdx.f.a.b.b_2 upmask = new com.badlogic.gdx.f.a.b.b_2(
				tr);
		final com.badlogic.gdx.f.a.b.b_2 downmask = new com.badlogic.gdx.f.a.b.b_2(
				tr);
		upmask.setName("upmask");
		downmask.setName("downmask");
		// Masks are three 800-wide screens across and half of the 480 height tall, centred on the
		// camera's x.
		upmask.setSize(3 * 800f, 480 * 0.5f);
		downmask.setSize(3 * 800f, 480 * 0.5f);

		// Start just off screen: upmask above the top at 480, downmask below at -240.
		upmask.setPosition(stage.getCamera().a.a
				- 3 * 800f / 2, 480f);
		downmask.setPosition(stage.getCamera().a.a
				- 3 * 800f / 2, -480 * 0.5f);
		stage.addActor(upmask);
		stage.addActor(downmask);

		final com.badlogic.gdx.f.a.b.b_2 back = new com.badlogic.gdx.f.a.b.b_2(
				NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Shadow));
		back.setPosition(stage.getCamera().a.a - 3 * 800f / 2, 0);
		back.setSize(3 * 800f, 500f);
		stage.addActor(back);
		back.setName("back");

		// Each mask slides 160 in over 0.5s, holds 0.2s, slides back out, then removes itself.
		upmask.addAction(com.badlogic.gdx.f.a.a.a_2.a(
				com.badlogic.gdx.f.a.a.a_2.a(0, -160f, 0.5f, null),
				com.badlogic.gdx.f.a.a.a_2.a(0.2f),
				com.badlogic.gdx.f.a.a.a_2.a(0, 160f, 0.5f, null),
				new com.badlogic.gdx.f.a.a_2() {
					@Override
					public final boolean act(float arg0) {
						upmask.remove();
						return true;
					}
				}));

		downmask.addAction(com.badlogic.gdx.f.a.a.a_2.a(
				com.badlogic.gdx.f.a.a.a_2.a(0, 160f, 0.5f, null),
				com.badlogic.gdx.f.a.a.a_2.a(0.2f),
				com.badlogic.gdx.f.a.a.a_2.a(0, -160f, 0.5f, null),
				new com.badlogic.gdx.f.a.a_2() {
					@Override
					public final boolean act(float arg0) {
						downmask.remove();
						back.remove();
						texture.dispose();
						return true;
					}
				}));
		final TextLabel label = new TextLabel(text);

		stage.addActor(label);
		// Label starts 450 left of the camera centre and 20 above it.
		label.setPosition(stage.getCamera().a.a
				- 800 / 2f
				- 50, stage
				.getCamera().a.b
				+ 20);

		// Moves 400 right twice, so it ends 350 right of centre, then runs the caller's action and
		// removes itself.
		label.addAction(com.badlogic.gdx.f.a.a.a_2.a(
				com.badlogic.gdx.f.a.a.a_2.a(800 * 0.5f, 0, 0.5f, null),
				com.badlogic.gdx.f.a.a.a_2.a(0.2f),
				com.badlogic.gdx.f.a.a.a_2.a(800 * 0.5f, 0, 0.5f, null),
				new com.badlogic.gdx.f.a.a_2() {
					@Override
					public final boolean act(float arg0) {
						if (action != null) {
							action.act(arg0);
						}
						label.remove();
						return true;
					}
				}));
	}

}
