package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.zensalix.supermaxadventure.screen.StackScreen;

/**
 * A stage of a StackScreen's stack, on an 800x480 world stretched over the window. Its attribute
 * bits say whether it takes the input while on top (1), lets the stages below show through (2)
 * and is disposed when popped (4).
 */
public abstract class StackStage extends Stage {
	/**
	 * Bit values for the attributes; TitleStage passes the literal 1 for INPUT.
	 */
	private static final int INPUT = 1, TRANSPARENT = 2, MANAGED = 4;
	private int attributes;
	protected StackScreen screen;

	protected StackStage() {
		OrthographicCamera camera = new OrthographicCamera(800, 480);
		// Moves the camera to the middle of the world, so world (0, 0) is the bottom-left of the
		// window. Without it the origin would be at the centre.
		camera.position.set(400, 240, 0);
		camera.update();
		setViewport(new ScalingViewport(Scaling.stretch, 800, 480, camera));
	}

	/** The actor at a point of the screen (y down), through this stage's camera. */
	protected Actor hitScreen(int screenX, int screenY) {
		Vector3 point = new Vector3(screenX, screenY, 0);
		// The one-argument unproject maps against the whole window and flips y. This works only
		// because the stretch viewport fills the window.
		getViewport().camera.unproject(point);
		return hit(point.x, point.y, true);
	}

	/** Adds attribute bits to those already set. */
	public void setAttribute(int bits) {
		// Bits can only be added; nothing clears one once set.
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
		// setScreen must have been called first, or this throws.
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
