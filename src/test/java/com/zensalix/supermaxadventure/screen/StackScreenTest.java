package com.zensalix.supermaxadventure.screen;

import com.badlogic.gdx.Gdx;
import com.melvezo.videogame.adventure.kids.GameDriver;
import com.zensalix.supermaxadventure.stage.StackStage;
import com.zensalix.supermaxadventure.stage.TitleStage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StackScreenTest extends GameDriver {
	/** A stage that counts its draws. */
	static class Counted extends StackStage {
		int draws;

		Counted(int attributes) {
			// As these tests use them, 1 is opaque, 2 see-through, and 3 see-through and taking
			// input.
			setAttribute(attributes);
		}

		@Override
		public void draw() {
			// Draws are only counted; nothing is rendered.
			draws++;
		}
	}

	private Counted push(int attributes) {
		Counted stage = new Counted(attributes);
		// The stage joins the running screen's stack, and install puts it on top.
		stage.setScreen(screen());
		stage.install();
		return stage;
	}

	/** Stages from the topmost opaque one up are drawn; popping it makes the next opaque one the base. */
	@Test
	public void drawsFromTheTopmostOpaqueStage() {
		start();
		Counted base = push(1), glass = push(3);
		idle(0.1);
		assertTrue(base.draws > 0 && glass.draws > 0);
		Counted cover = push(1);
		// Counts are taken with cover on top. From here only cover is drawn, since stages below
		// the topmost opaque one are skipped.
		int baseDraws = base.draws, glassDraws = glass.draws;
		idle(0.1);
		assertEquals(baseDraws, base.draws);
		assertEquals(glassDraws, glass.draws);
		assertTrue(cover.draws > 0);
		// Popping cover makes base the lowest drawn stage again.
		cover.back();
		idle(0.1);
		assertTrue(base.draws > baseDraws);
	}

	/** A screen holding only a see-through stage renders it: nothing is drawn. */
	@Test
	public void rendersWithNoOpaqueStage() {
		start();
		StackScreen alone = new StackScreen() {
			public void show() {
			}

			public void hide() {
			}
		};
		Counted glass = new Counted(2);
		glass.setScreen(alone);
		glass.install();
		// render is called directly on a screen that was never shown. Only a see-through stage
		// with nothing opaque below it is on the stack.
		alone.render(0.1f);
		assertEquals(0, glass.draws);
	}

	/** A stage taking input restores the one below it when popped; the bottom stage stays. */
	@Test
	public void popRestoresInputAndKeepsTheBottom() {
		start();
		StackStage title = top();
		Counted dialog = push(3);
		assertSame(dialog, Gdx.input.getInputProcessor());
		dialog.back();
		assertSame(title, Gdx.input.getInputProcessor());
		// back on the bottom stage leaves it in place.
		title.back();
		assertTrue(top() instanceof TitleStage);
	}
}
