package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for libGDX's Stage: a root group of actors seen through a viewport (by default the
 * window, in pixels). A touchDown goes to the listeners
 * of the actor under it and of its parents; one that takes it gets the pointer's touch focus, and
 * the pointer's drags and touchUp go to the touch focuses only.
 */
public class Stage implements InputProcessor {
	private final Actor root = new Group();
	private final SpriteBatch batch = new SpriteBatch();
	/** Each {listener, listenerActor, target, pointer, button}. */
	private final ArrayList<Object[]> focuses = new ArrayList<Object[]>();
	private ScalingViewport viewport;

	public Stage() {
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		OrthographicCamera camera = new OrthographicCamera(width, height);
		camera.position.set(width / 2f, height / 2f, 0);
		camera.update();
		viewport = new ScalingViewport(Scaling.stretch, width, height, camera);
		root.stage = this;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public Array<Actor> getActors() {
		Array<Actor> actors = new Array<Actor>();
		for (Actor actor : root.children) {
			actors.add(actor);
		}
		return actors;
	}

	/** The last drawn visible actor at a point of the stage; touchable is not used. */
	public Actor hit(float stageX, float stageY, boolean touchable) {
		return root.hit(stageX, stageY);
	}

	public ScalingViewport getViewport() {
		return viewport;
	}

	public void setViewport(ScalingViewport viewport) {
		this.viewport = viewport;
	}

	public OrthographicCamera getCamera() {
		return viewport.camera;
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
		getCamera().update();
		// Unlike libGDX, the batch is not begun and does not get the camera's matrix here.
		root.draw(batch, 1);
	}

	/** Removes every actor and the stage's actions. */
	public void clear() {
		// Touch focuses are kept here, whereas libGDX's clear cancels them.
		for (Actor actor : root.children) {
			actor.parent = null;
		}
		root.children.clear();
		root.clearActions();
	}

	/**
	 * Frees nothing here; libGDX disposes the batch the stage made.
	 */
	public void dispose() {
	}

	public void addAction(Action action) {
		root.addAction(action);
	}

	public void addTouchFocus(InputListener listener, Actor listenerActor, Actor target, int pointer, int button) {
		Object[] focus = {listener, listenerActor, target, pointer, button};
		if (focuses.stream().noneMatch(f -> Arrays.equals(f, focus))) {
			focuses.add(focus);
		}
	}

	public void removeTouchFocus(InputListener listener, Actor listenerActor, Actor target, int pointer,
			int button) {
		Object[] focus = {listener, listenerActor, target, pointer, button};
		focuses.removeIf(f -> Arrays.equals(f, focus));
	}

	@Override
	public boolean keyDown(int keycode) {
		// Keys reach no actor in this stub; libGDX sends them to the keyboard focus.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 p = viewport.unproject(new Vector3(screenX, screenY, 0));
		Actor target = root.hit(p.x, p.y);
		boolean handled = false;
		for (Actor actor = target; actor != null; actor = actor.parent) {
			for (InputListener listener : new ArrayList<InputListener>(actor.listeners)) {
				Vector2 local = actor.stageToLocal(p.x, p.y);
				if (listener.touchDown(new InputEvent(target, actor), local.x, local.y, pointer, button)) {
					handled = true;
					addTouchFocus(listener, actor, target, pointer, button);
				}
			}
		}
		return handled;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return toFocuses(screenX, screenY, pointer, button, true);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return toFocuses(screenX, screenY, pointer, 0, false);
	}

	/** Sends a touchUp (which ends the focus) or a touchDragged to the pointer's touch focuses. */
	private boolean toFocuses(int screenX, int screenY, int pointer, int button, boolean up) {
		Vector3 p = viewport.unproject(new Vector3(screenX, screenY, 0));
		boolean any = false;
		for (Object[] focus : new ArrayList<Object[]>(focuses)) {
			if ((Integer) focus[3] != pointer || !(up ? focuses.remove(focus) : focuses.contains(focus))) {
				continue;
			}
			any = true;
			InputListener listener = (InputListener) focus[0];
			Actor actor = (Actor) focus[1];
			Vector2 local = actor.stageToLocal(p.x, p.y);
			InputEvent event = new InputEvent((Actor) focus[2], actor);
			if (up) {
				listener.touchUp(event, local.x, local.y, pointer, button);
			} else {
				listener.touchDragged(event, local.x, local.y, pointer);
			}
		}
		return any;
	}
}
