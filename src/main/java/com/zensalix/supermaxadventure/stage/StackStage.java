package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.o;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.aa;
import com.zensalix.supermaxadventure.screen.StackScreen;

/**
 * A stage of a StackScreen's stack, on an 800x480 world stretched over the window. Its attribute
 * bits say whether it takes the input while on top (1), lets the stages below show through (2)
 * and is disposed when popped (4).
 */
public abstract class StackStage extends Stage {
	private static final int INPUT = 1, TRANSPARENT = 2, MANAGED = 4;
	private int attributes;
	protected StackScreen screen;

	protected StackStage() {
		j camera = new j(800, 480);
		camera.a.a(400, 240, 0);
		camera.a();
		setViewport(new com.badlogic.gdx.utils.c.a_2(aa.stretch, 800, 480, camera));
	}

	/** The actor at a point of the screen (y down), through this stage's camera. */
	protected com.badlogic.gdx.f.a.b_2 hitScreen(int screenX, int screenY) {
		o point = new o(screenX, screenY, 0);
		getViewport().a.a(point);
		return hit(point.a, point.b, true);
	}

	/** Adds attribute bits to those already set. */
	public void setAttribute(int bits) {
		attributes |= bits;
	}

	public boolean hasInputHandler() {
		return (attributes & INPUT) != 0;
	}

	public boolean isTransparent() {
		return (attributes & TRANSPARENT) != 0;
	}

	public boolean isManaged() {
		return (attributes & MANAGED) != 0;
	}

	public void setScreen(StackScreen screen) {
		this.screen = screen;
	}

	public StackScreen getScreen() {
		return screen;
	}

	/** Pushes this stage on its screen's stack. */
	public void install() {
		screen.push(this);
	}

	/** Pops the top stage of the screen's stack. */
	public void back() {
		screen.pop();
	}

	/** Called when the stage comes on top of the stack. */
	public void showMe() {
	}

	/** Called when the stage is popped or an opaque stage covers it. */
	public void beHidden() {
	}

	/** Called when the game resumes. */
	public void restore() {
	}
}
