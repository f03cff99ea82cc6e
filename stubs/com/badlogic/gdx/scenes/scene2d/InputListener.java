package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's InputListener: touches on its actor, in the actor's coordinates. */
public class InputListener {
	/** True takes the touch: the pointer's later drags and its touchUp then come to this listener. */
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}
}
