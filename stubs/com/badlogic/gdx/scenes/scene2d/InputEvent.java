package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's InputEvent: the actor touched and the actor whose listener hears it. */
public class InputEvent {
	private final Actor target;
	private final Actor listenerActor;

	InputEvent(Actor target, Actor listenerActor) {
		this.target = target;
		this.listenerActor = listenerActor;
	}

	public Actor getTarget() {
		return target;
	}

	public Actor getListenerActor() {
		return listenerActor;
	}
}
